/*
 * Runs a style test in which the user marks collocation images as liked, six at a time, until ten
 * are liked, and then posts every choice. When the view is created, it loads the account and
 * restores the saved history list from a per-account preference unless a retest was requested. It
 * also counts the restored likes to seed the grid's counter. The query callback fills
 * recommendList with items marked "ignore", copies saved actions onto matching ids and shows the
 * first page. Each page shown is appended to historyList, which onDestroyView writes back as JSON.
 * Clicks in the grid update historyList and restyle the next button. Below ten likes the button
 * loads another page; at ten it submits historyList.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CollocationTestListQuery;
import com.zennevel.fittingroom.domain.usecase2.PreferenceCollectInteractor;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.PreferenceCollect;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTest;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.util.PluralTextFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecommendTestFragment extends AppBaseFragment {
    /**
     * Appended to the account id to form the preference key under which the history JSON is
     * written and read.
     */
    public static final String RECORD_PREFIX = "rec_test_history_patch_1";
    /**
     * Page length used by getShowDataList; it matches the six cells the grid always lays out.
     */
    private static final int PAGE_SIZE = 6;
    @BindView(R.id.image_avatar)
    ImageView imageAvatar;
    @BindView(R.id.text_percent)
    TextView textPercent;
    @BindView(R.id.recycler_view)
    RecommendTestRecyclerView recyclerView;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @Inject
    CollocationTestListQuery getUserPreferenceCollocationIds;
    @Inject
    PreferenceCollectInteractor postPreferenceInitTest;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @BindView(R.id.text_tips)
    TextView textTips;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Every item the user has been shown, in first-seen order, with its latest action; saved
     * across visits and sent on completion.
     */
    List<Item> historyList;
    Account account;
    boolean isRetest;
    /**
     * Items returned by the query; replaced by historyList itself once every page has been shown.
     */
    List<Item> recommendList = new ArrayList<>();
    /**
     * Overwritten for each query item, so it holds the last item's value, or null if the query
     * returned nothing.
     */
    String test_collection;
    /**
     * Index of the page the next getShowDataList call returns.
     */
    int dataPage = 0;

    @Override
    protected int getTitleResId() {
        return R.string.style_test;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recommend_test;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Saves history every time the view is torn down so a later visit resumes with the same
        // choices; it relies on account having been set in onViewCreated.
        RecommendTestRecordHistory recordHistory = new RecommendTestRecordHistory();
        recordHistory.historyList = historyList;
        AppUtils.saveString(context, account.getId() + RECORD_PREFIX, AppUtils.toJson(recordHistory));
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle returns false for a missing key, so the saved history is restored unless
        // "isRetest" is explicitly true.
        isRetest = getArguments().getBoolean("isRetest");
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        if (recyclerView != null) {
            AnalyticsUtil.trackPageView(new String[]{"fenggeceshi"});
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (recyclerView != null) {
            // Loaded first because the avatar and the history preference key both depend on the
            // account id.
            account = getCurrentAccount.executeSync();
            imageAvatar.setImageResource(PluralTextFormatter.getAvatarResource(account.getId()));
            Gson gson = new Gson();

            RecommendTestRecordHistory recordHistory;
            if (isRetest) {
                //重新测试，清空数据
                recordHistory = null;
            } else {
                // Gson returns null for a null or empty string, so a first visit leaves
                // recordHistory null and historyList is created just below.
                recordHistory = gson.fromJson(AppUtils.getStringPref(context, account.getId() + RECORD_PREFIX),
                        RecommendTestRecordHistory.class);
            }

            if (recordHistory != null) {
                historyList = recordHistory.historyList;
            }
            if (historyList == null)
                historyList = new ArrayList<>();
            // Counts restored likes; for example, history actions like, ignore, like give select =
            // 2, which seeds the grid counter, the progress bar and the percent text.
            int select = 0;
            for (int i = 0; i < historyList.size(); i++) {
                if ("like".equals(historyList.get(i).action))
                    select++;
            }
            Log.i("history", historyList.toString());
            recyclerView.config(new RecommendTestRecyclerView.OnSkuClickListener() {
                @Override
                public void onSkuClick(int selectCount, String action, String id) {
                    // Items on screen were already added to historyList by getShowDataList, so the
                    // matching entry is found by collocation id and only the first match is
                    // updated.
                    for (int i = 0; i < historyList.size(); i++) {
                        if (historyList.get(i).collocationTest.collocation_id.equals(id)) {
                            historyList.get(i).action = action;
                            break;
                        }
                    }
                    updateNextBtnStyle(selectCount);
                }
            }, select);


            getUserPreferenceCollocationIds.execute(collocationTests -> {
                for (CollocationTest collocationTest : collocationTests) {
                    // Every fresh item starts as "ignore" until a saved action or a click changes
                    // it.
                    recommendList.add(new Item("ignore", collocationTest));
                    test_collection = collocationTest.test_collection;
                }

                // Copies saved actions onto the fresh items by id, so items liked on an earlier
                // visit show as liked again.
                for (int i = 0; i < historyList.size(); i++) {
                    for (int j = 0; j < recommendList.size(); j++) {
                        if (historyList.get(i).collocationTest.collocation_id.equals(recommendList.get(j).collocationTest.collocation_id)) {
                            recommendList.get(j).action = historyList.get(i).action;
                            break;
                        }
                    }
                }
                // Liked ids in history order become the grid's numbering, so the first liked id in
                // history is labelled 1.
                List<String> sortId = new ArrayList<>();
                for (int i = 0; i < historyList.size(); i++) {
                    if ("like".equals(historyList.get(i).action)) {
                        sortId.add(historyList.get(i).collocationTest.collocation_id);
                    }
                }
                recyclerView.setSelectSortList(sortId);
                updateShowDataList();
            });
            // Runs before the query callback, so the button and progress already reflect the
            // restored likes while the list loads.
            updateNextBtnStyle(select);
            textPercent.setText(String.format(getString(R.string.ten_of), "" + select));
        }
    }

    /**
     * Returns the next page and records its items in history. With 14 items, calls return 0..5,
     * 6..11 and 12..13, leaving dataPage at 3; the fourth call sees 18 >= 14 and restarts from
     * page 0 of historyList.
     */
    public List<Item> getShowDataList() {
        // Once all pages are shown, start over with the history list
        if (dataPage * PAGE_SIZE >= recommendList.size()) {
            dataPage = 0;
            recommendList = historyList;
        }
        // The end index is clamped to the list size: with size 14 and dataPage 2 this is
        // subList(12, 14). The result is a view backed by recommendList.
        List<Item> result= recommendList.subList(dataPage * PAGE_SIZE ,
                (dataPage * PAGE_SIZE + PAGE_SIZE) > recommendList.size() ? recommendList.size() : dataPage * PAGE_SIZE + PAGE_SIZE);
        // Adds each item not yet in history, matched by collocation id. After recommendList has
        // become historyList, every item already matches, so nothing is added.
        for (int i = 0; i < result.size(); i++) {
            boolean isNew = true;
            for (int j = 0; j < historyList.size(); j++) {
                if (historyList.get(j).collocationTest.collocation_id.equals(result.get(i).collocationTest.collocation_id)) {
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                historyList.add(result.get(i));
            }
        }
        dataPage++;
        return result;
    }

    public void updateShowDataList() {
        recyclerView.setDataList(getShowDataList());
    }

    /**
     * Drives all progress UI from the like count. Exactly ten switches the text colour, tip,
     * button style and click action to submission; any lower count keeps paging.
     */
    void updateNextBtnStyle(int selectCount) {
        textPercent.setText(String.format(getString(R.string.ten_of), "" + selectCount));
        textPercent.setTextColor(getResources().getColor(selectCount == 10 ? R.color.medel_main_color : R.color.medel_text_first));
        progressBar.setProgress(selectCount);
        if (selectCount < 10) {
            textTips.setText(R.string.recommend_tip1);
            btnNext.setBackgroundResource(R.drawable.shape_round_blue_b0cbff);
            btnNext.setText(R.string.change_next);
            // Each call replaces the previous listener, so the button always acts on the latest
            // count.
            btnNext.setOnClickListener(v -> {
                updateShowDataList();

            });
        } else {
            textTips.setText(R.string.recommend_tip2);
            btnNext.setBackgroundResource(R.drawable.bg_round_button);
            btnNext.setText(R.string.test_completed);
            // Builds one {action, collocation_id} object per history item, including ignored ones,
            // and sends them as a JSON string with test_collection.
            btnNext.setOnClickListener(view -> {
                AnalyticsUtil.trackLegacy("fenggeceshi", "done", new Object[0]);
                JsonArray jsonArray = new JsonArray();
                for (int i = 0; i < historyList.size(); i++) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("action", historyList.get(i).action);
                    jsonObject.addProperty("collocation_id", historyList.get(i).collocationTest.collocation_id);
                    jsonArray.add(jsonObject);
                }

                PreferenceCollect preferenceCollect = new PreferenceCollect();
                preferenceCollect.init_data = jsonArray.toString();
                preferenceCollect.test_collection = test_collection;
                Log.i("json===>", preferenceCollect.init_data);
                Log.i("json===>", String.valueOf(preferenceCollect.test_collection));
                // The success, error and completion callbacks are empty, so the screen does not
                // change after submitting.
                postPreferenceInitTest.setPreference(preferenceCollect).execute(
                        preferenceCollect1 -> {

                        }, throwable -> {

                        }, () -> {

                        }
                );

            });
        }
    }

    /**
     * Pairs a collocation with the user's action, which this code sets to "like" or "ignore". The
     * grid mutates these same instances when clicked.
     */
    public static class Item {
        public String action;
        public CollocationTest collocationTest;

        public Item(String action, CollocationTest collocationTest) {
            this.collocationTest = collocationTest;
            this.action = action;
        }

        @Override
        public String toString() {
            return "[id]===>" + collocationTest.collocation_id + "[action]===>" + action;
        }
    }

    /**
     * Wrapper that lets the history list be stored and read as one JSON object under a single
     * preference key.
     */
    public static class RecommendTestRecordHistory {
        public List<Item> historyList;
    }


}
