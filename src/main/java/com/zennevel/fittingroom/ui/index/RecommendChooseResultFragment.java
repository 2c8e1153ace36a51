/*
 * Shows the result screen of the recommendation flow: the user's avatar, how many items the user
 * has liked, a list of liked collocations, and buttons that lead to other main tabs. onViewCreated
 * starts several use cases whose callbacks fill the bound views. It also starts a remote config
 * download and, when the config carries a newer recommend version than the user has finished,
 * records that version and shows a popup after a short delay. The Rx subscriptions go into one
 * CompositeDisposable, which onDestroyView clears; it also cancels the user-info use case there.
 * The showRecommendOnBack flag decides whether the system back key opens main tab 1 or falls
 * through to the base handling.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.interactor.user.SubmitSurveyUseCase;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.user.GetLikeSetUseCase;
import com.zennevel.fittingroom.domain.interactor.user.UserInfoUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.model.ConfigInfo;
import com.zennevel.fittingroom.model.Recommend;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.ui.RecommendGuideEvent;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DateUtil;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.ConfigLoader;
import com.zennevel.fittingroom.util.Navigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RecommendChooseResultFragment extends BaseFragment2 {

    @Inject
    GetAccountUseCase accountUseCase;

    @BindView(R.id.image_avatar)
    ImageView imageAvatar;
    @BindView(R.id.text_favourite_num)
    TextView textFavouriteNum;
    @BindView(R.id.recycler_view)
    RecommendCollocationRecyclerView recyclerView;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.layout_empty)
    View layoutEmpty;
    @BindView(R.id.layout_main)
    View layoutMain;

    @Inject
    GetLikeSetUseCase likeSetUseCase;

    @Inject
    ArticleListUseCase collocationUseCase;

    @Inject
    GetCollocationDetail getCollocationDetail;

    @Inject
    LayeredImageInteractor imageLoader;

    @Inject
    UserInfoUseCase userStyleSetUseCase;
    @Inject
    SubmitSurveyUseCase submitSurveyUseCase;

    /**
     * Created lazily on the first delayed emission and reused for every later show on this
     * fragment instance.
     */
    RecommendPopup recommendPopup;

    /**
     * Holds the config download and the delayed popup subscriptions, so onDestroyView can drop
     * both before the views go away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts true and is cleared only by onSeeAgainClick, so until then a back press opens main
     * tab 1.
     */
    boolean showRecommendOnBack = true;

    @Override
    protected int getTitleResId() {
        // A title resource of -1 is returned because onViewCreated sets textTitle itself from a
        // formatted date.
        return -1;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recommend_choose_result;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        // Fills the @Inject use cases after the base injection; onViewCreated calls them, so
        // injection has to happen first.
        fragmentComponent.inject(this);
    }

    @Override
    protected int getTitleRightResId() {
        return R.string.view_report;
    }

    @Override
    public void trackPageView() {
        super.trackPageView();
        Analytics.trackPage("recommendationresult");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is the personal_recommend_format string with the current date string inserted.
        textTitle.setText(String.format(getString(R.string.personal_recommend_format), DateUtil.getDateString()));
        // The avatar drawable is chosen from the account id once the account callback runs.
        accountUseCase.execute(account -> imageAvatar.setImageResource(DisplayUtils.getAvatarResId(account.getId())));
        // A click on a collocation is tracked first and then opens that collocation by its id.
        recyclerView.config(getCollocationDetail, imageLoader, true, collocationId -> {
            Analytics.trackClick("recommendationresult_collocation");
            Navigator.openCollocation(activity, collocationId);
        });
        // An empty liked set hides the main layout and shows the empty layout instead; otherwise
        // the list gets the items. The count is set in both cases, so an empty set shows 0.
        likeSetUseCase.execute(set -> {
            if (set.like_set.isEmpty()) {
                layoutEmpty.setVisibility(View.VISIBLE);
                layoutMain.setVisibility(View.GONE);
            } else {
                recyclerView.setDataList(set.like_set);
            }
            textFavouriteNum.setText(String.format(getString(R.string.format_favourite_num), set.like_set.size() + ""));
        });
        // The title back button always opens main tab 1, whatever showRecommendOnBack holds.
        btnBack.setOnClickListener(view1 -> Navigator.toMainTab(activity, 1));
        txtTitleRight.setOnClickListener(view2 -> {
            Analytics.trackEvent("recommendationresult", "report");
            Navigator.toTestReport(activity, false, false);
        });
        // Runs last and on its own; the screen content does not wait for the config.
        loadRecommendConfig();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks the back press as handled, so the base class does nothing further.
        if(showRecommendOnBack) {
            Navigator.toMainTab(activity, 1);
            return true;
        }
        return super.onBackPressed();
    }

    @OnClick(R.id.btn_next)
    void onNextClick() {
        Analytics.trackEvent("recommendationresult", "likelist");
        Navigator.toMainTab(activity, 3);
    }

    @OnClick(R.id.btn_see_again)
    void onSeeAgainClick() {
        Analytics.trackEvent("recommendationresult", "again");
        // The event goes out before the flag is cleared and the fragment finishes. After that, a
        // back press reaches the base handling instead of reopening tab 1.
        EventBus.getDefault().post(new RecommendGuideEvent());
        showRecommendOnBack = false;
        finish();
    }

    void showRecommendPopup(Recommend recommend) {
        // Waits 1000 ms on the io scheduler and delivers on the main thread. Because the
        // subscription is in disposables, clearing them in onDestroyView drops a pending show.
        disposables.add(Observable.just(recommend).delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (recommendPopup == null) {
                        // The popup's click listener captures the recommend passed on creation and
                        // opens its url in a web view.
                        recommendPopup = new RecommendPopup(activity, v -> {
                            Navigator.toWebView(activity, recommend.url, "");
                        });
                    }
                    // The popup is centred over the activity's content view.
                    recommendPopup.showAtLocation(activity.getWindow().getDecorView().<View>findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                }));
    }

    void loadRecommendConfig() {
        // The downloaded bytes become a String with the platform default charset. Gson then parses
        // that String as ConfigInfo, and only survey.recommend is kept.
        disposables.add(ConfigLoader.download("https://cdn.example/android/config_test.txt")
                .map(response -> {
                    String responseString = new String(response);
                    return (new Gson()).fromJson(responseString, ConfigInfo.class).survey.recommend;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recommend -> {
                    // The user's finished version is read only after the config has arrived, so
                    // both values are there for the comparison.
                    userStyleSetUseCase.execute(userStyleSet -> {
                        // Only a strictly newer config version acts. For example, finished 2 and
                        // config 3 submit version 3 and show the popup, while finished 3 and
                        // config 3 do nothing. The submit result is ignored.
                        if (userStyleSet.finished_survey_recommandation_version < recommend.version) {
                            submitSurveyUseCase.withVersion(recommend.version).execute(status -> {});
                            showRecommendPopup(recommend);
                        }

                    });
                }, throwable -> {}));

    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending subscriptions but keeps the container usable if the view is
        // created again.
        disposables.clear();
        userStyleSetUseCase.cancel();
        super.onDestroyView();
    }
}
