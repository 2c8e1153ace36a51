/*
 * Drives the search input pane: a search box, a list of past searches kept in preferences as one
 * comma-joined string, hot keywords and a default hint from one use case, and a four-column
 * category grid from another. Each way of picking a keyword (typing, history, hot word or
 * category) stores the keyword and its label in SearchFragment's static fields, tracks a click
 * event and ends in jumpToSearchResult. That method moves the keyword to the front of the stored
 * history, hides the keyboard and calls the operator, which the parent must set before any pick.
 * The history also updates on a SaveHistoryEvent from the EventBus, to which this fragment is
 * subscribed between onCreateView and onDestroyView.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.base.view.ConfirmDialog;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.feed.FetchStringList;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCase;
import com.zennevel.fittingroom.widget.SearchInputView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchHistoryFragment extends BaseFragment {

    /**
     * Preferences key for the history string, stored newest first and comma-separated, for example
     * "coat,shirt".
     */
    private final static String SEARCH_HISTORY_KEY = "search_history_patch";
    SearchHistoryOperator operator;
    @BindView(R.id.search_view)
    SearchInputView searchInputView;
    @BindView(R.id.image_clear_history)
    ImageView imageClearHistory;
    @BindView(R.id.history_recycler_view)
    SearchRecyclerView historyRecyclerView;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.hot_recycler_view)
    SearchRecyclerView hotRecyclerView;
    @BindView(R.id.layout_hot)
    LinearLayout layoutHot;
    @BindView(R.id.image_shop)
    SimpleDraweeView imageShop;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.layout_shop)
    LinearLayout layoutShop;
    @BindView(R.id.layout_match)
    RelativeLayout layoutMatch;
    @BindView(R.id.category)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.category_title)
    TextView categoryTitle;

    /**
     * In-memory history, passed to historyRecyclerView and refilled from the stored string by
     * showSearchInput and onSaveSearchHistoryEvent.
     */
    List<String> searchHistory = new ArrayList<>();
    /**
     * Read once in initSearchInput: when true the keyboard opens and the flag is reset, so it acts
     * for one view only.
     */
    boolean needShowKeyboard;

    /**
     * Click event name set in initCategoryList from the tab argument: CLICK_NOTE for tab 1 and
     * CLICK_SPU otherwise; it stays null without arguments.
     */
    private String mClickBuriedPointStr;

    public static final String CLICK_SPU = "hd_click_search";
    public static final String CLICK_NOTE = "hd_click_searchNote";

    @Inject
    HotSearchWordUseCase getHotSearchWord;
    @Inject
    FetchStringList getAllAppCategory;
    /**
     * When false, the history and hot sections are hidden and jumpToSearchResult does not save the
     * keyword; it starts as true.
     */
    boolean needHistory = true;

    public void setOperator(SearchHistoryOperator operator) {
        this.operator = operator;
    }

    /**
     * Injection runs in the constructor, so both use cases are set before any view is created; the
     * application's user component must exist whenever the fragment is built, also when the system
     * recreates it.
     */
    public SearchHistoryFragment() {
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pairs with unregister in onDestroyView, so history events arrive only while the view,
        // which the subscriber updates, exists.
        EventBus.getDefault().register(SearchHistoryFragment.this);
        View view = inflater.inflate(R.layout.fragment_search_input, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initCategoryList runs before any click can happen because it sets mClickBuriedPointStr,
        // which every click listener reads.
        initSearchInput();
        initCategoryList();
        showSearchInput();
    }

    @Override
    public void onDestroyView() {
        try {
            hideInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(SearchHistoryFragment.this);
        super.onDestroyView();
    }

    private void showSearchInput() {
        // A missing or empty stored string leaves the current list unchanged; otherwise the list
        // is replaced by the split values, so "coat,shirt" gives [coat, shirt].
        String history = AppUtils.getStringPref(getContext(), SEARCH_HISTORY_KEY);
        if (!TextUtils.isEmpty(history)) {
            searchHistory.clear();
            searchHistory.addAll(Arrays.asList(history.split(",")));
        }
        layoutHistory.setVisibility(searchHistory.size() == 0 ? View.GONE : View.VISIBLE);
        historyRecyclerView.setDataList(searchHistory);
    }

    private void initSearchInput() {
        searchInputView.applyTheme();
        searchInputView.edittext.clearFocus();
        if (needShowKeyboard) {
            searchInputView.showKeyboard();
            needShowKeyboard = false;
        }
        if (!needHistory) {
            layoutHistory.setVisibility(View.GONE);
            layoutHot.setVisibility(View.GONE);
        }
        historyRecyclerView.setNestedScrollingEnabled(false);
        hotRecyclerView.setNestedScrollingEnabled(false);
        searchInputView.setOnSearchInputClickListener(new SearchInputView.SearchListener() {
            @Override
            public void onSearchClick(String sKeyword) {
                // Typed text is used first, then a hint other than the fixed prompt, and otherwise
                // the user gets a toast. In the hint case, tracking records the empty typed text
                // while the search runs on the hint.
                if (!TextUtils.isEmpty(sKeyword)) {
                    SearchFragment.slabel = "custom";
                    SearchFragment.sKeyword = sKeyword;
                    trackEvent(mClickBuriedPointStr, "keywords", sKeyword, "label", "custom");
                    jumpToSearchResult(sKeyword);
                } else if (!TextUtils.isEmpty(searchInputView.getSearchHint())
                        && !"输入商品名称，分类".equals(searchInputView.getSearchHint())) {
                    SearchFragment.slabel = "custom";
                    SearchFragment.sKeyword = sKeyword;
                    trackEvent(mClickBuriedPointStr, "keywords", sKeyword, "label", "custom");
                    jumpToSearchResult(searchInputView.getSearchHint());
                } else {
                    ToastUtils.makeToastResource(getContext(), R.string.please_input_search_content, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSearchTextChanged(String text) {

            }

            @Override
            public void onSearchCancel() {
                onBackClick();
            }
        });
        // History and hot picks both jump straight away with the tapped word; only the tracked
        // label differs.
        historyRecyclerView.setOnFlexClickListener(sKeyword -> {
            SearchFragment.slabel = "history";
            SearchFragment.sKeyword = sKeyword;
            trackEvent(mClickBuriedPointStr, "keywords", sKeyword, "label", "history");
            jumpToSearchResult(sKeyword);
        });

        hotRecyclerView.setOnFlexClickListener(sKeyword -> {
            SearchFragment.slabel = "hot";
            SearchFragment.sKeyword = sKeyword;
            trackEvent(mClickBuriedPointStr, "keywords", sKeyword, "label", "hot");
            jumpToSearchResult(sKeyword);
        });
        // This is the same fixed prompt the search handler compares against, so pressing search
        // with only this hint shows the toast.
        searchInputView.setSearchHint("输入商品名称，分类");
        if (getArguments() != null) {
            // Tab 1 asks for content hot words and any other tab for spu ones; without arguments
            // the use case keeps the type it already had.
            if (getArguments().getInt(SearchFragment.EXTRA_PREFER_TAB) == 1) {
                getHotSearchWord.setType("content");
            } else {
                getHotSearchWord.setType("spu");
            }
        }
        // When the result arrives, the hint becomes the server default or empty text, replacing
        // the fixed prompt; a non-empty default can then be searched by pressing search with an
        // empty box.
        getHotSearchWord.execute(model -> {
            searchInputView.edittext.setHint(model.isDefaultEmpty() ? "" : model.getDefault_search_keyword());
            hotRecyclerView.setDataList(model.getHot_search_keywords());
        });
    }

    private void initCategoryList() {
        // For tab 1 the method returns early, leaving the category grid and title as the layout
        // defines them; other tabs, or no arguments, show the four-column grid.
        if (getArguments() != null) {
            if (getArguments().getInt(SearchFragment.EXTRA_PREFER_TAB) == 1) {
                mClickBuriedPointStr = CLICK_NOTE;
                return;
            } else {
                mClickBuriedPointStr = CLICK_SPU;
            }
        }
        categoryRecyclerView.setVisibility(View.VISIBLE);
        categoryTitle.setVisibility(View.VISIBLE);
        // The adapter starts with no data and is filled when getAllAppCategory delivers its list.
        CategoryAdapter adapter = new CategoryAdapter(null);
        categoryRecyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        categoryRecyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes the list last set by setNewData.
            String keyword = adapter.getData().get(position);
            SearchFragment.slabel = "categories";
            SearchFragment.sKeyword = keyword;
            trackEvent(mClickBuriedPointStr, "keywords", keyword, "label", "categories");
            jumpToSearchResult(keyword);
        });
        getAllAppCategory.execute(list -> adapter.setNewData(list));
    }

    @OnClick(R.id.image_clear_history)
    void onClearHistory() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
        builder.setNegativeButton("取消", view -> {
            builder.dismiss();
        }).setPositiveButton("确定", view -> {
            // Confirming clears the in-memory list, the stored string and the visible section
            // together; cancelling only closes the dialog.
            searchHistory.clear();
            AppUtils.saveString(getContext(), SEARCH_HISTORY_KEY, "");
            layoutHistory.setVisibility(View.GONE);
            builder.dismiss();
        }).show();
    }

    /**
     * Builds the new history string with tag first and every other entry after it in order,
     * dropping earlier copies of tag. For example, tag "shirt" with [coat, shirt, hat] gives
     * "shirt,coat,hat". A tag that contains a comma becomes several entries once the string is
     * split.
     */
    private String filterList(String tag) {
        List<String> filter = new ArrayList<>();
        filter.add(tag);
        for (int i = 0; i < searchHistory.size(); i++) {
            if (!tag.equals(searchHistory.get(i))) {
                filter.add(searchHistory.get(i));
            }
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < filter.size(); i++) {
            result.append(filter.get(i));
            // Commas go between items only, so a single item gives "shirt" with no trailing comma.
            if (i != filter.size()-1)
                result.append(",");
        }
        return result.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveSearchHistoryEvent(SaveHistoryEvent event) {
        // The event text is moved to the front and saved at once, then the in-memory list is
        // rebuilt from that same string.
        String filtered = filterList(event.text);
        AppUtils.saveString(getContext(), SEARCH_HISTORY_KEY, filtered);
        if (!TextUtils.isEmpty(filtered)) {
            searchHistory.clear();
            searchHistory.addAll(Arrays.asList(filtered.split(",")));
        }
        historyRecyclerView.setDataList(searchHistory);
    }

    /**
     * The constructor is package-private, so only classes in this package can create the event.
     */
    public static class SaveHistoryEvent {
        public String text;

        SaveHistoryEvent(String text) {
            this.text = text;
        }
    }

    /**
     * Saving first lets the showSearchInput call at the end reload the list with keyword at the
     * front. operator must be set, or the call to it throws a NullPointerException.
     */
    public void jumpToSearchResult(String keyword) {
        if (needHistory) {
            AppUtils.saveString(getContext(), SEARCH_HISTORY_KEY, filterList(keyword));
        }
        searchInputView.hideKeyboard();
        operator.onTagClick(keyword);
        // Puts the chosen word in the box, so a hot, history or category pick shows the same text
        // as a typed one.
        searchInputView.setSearchText(keyword);
        showSearchInput();
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_search";
    }

    @Override
    public boolean isSensorOnHidden() {
        return true;
    }

    public void startInput() {
        if (searchInputView == null) return;
    }

    /**
     * Hides the keyboard twice, once through the app helper on the edit text and once through the
     * view; any exception, such as one from a view cleared by unbinding, is only printed.
     */
    public void hideInput() {
        try {
            AppUtils.hideKeyboard(getContext(), searchInputView.getEdittext());
            searchInputView.hideKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        hideInput();
        operator.onBackClick();
    }

    /**
     * Callbacks the parent implements: onTagClick gets the chosen keyword, and onBackClick gets
     * the back or cancel action.
     */
    public interface SearchHistoryOperator {
        void onTagClick(String tag);

        void onBackClick();
    }

    /**
     * Grid adapter that shows each category name as text in item_history_category.
     */
    class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CategoryAdapter(@Nullable List<String> data) {
            super(R.layout.item_history_category, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.text, item);
        }
    }
}
