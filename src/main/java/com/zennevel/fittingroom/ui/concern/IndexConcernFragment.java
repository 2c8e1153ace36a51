/*
 * Shows the follow feed. On resume or refresh it asks how many accounts the user follows. With
 * none it opens the recommendation page; otherwise it loads a suggestion list, a paged news list
 * and the unread-update count. Paging state (page, canLoadMore, isRequesting) is inherited from
 * the refresh base class and is advanced by doConcernDataResult after every page. An update banner
 * slides in after a refresh and slides out after three seconds or on any scroll, with
 * hideNumDisposable holding the pending timer. Item clicks set an analytics tag and then navigate,
 * and follow changes from the event bus are passed to the list.
 */
package com.zennevel.fittingroom.ui.concern;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.usecase2.CheckInfoListQuery;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.IndexConcernPageUseCase;
import com.zennevel.fittingroom.domain.feed.IndexConcernListUseCase;
import com.zennevel.fittingroom.domain.feed.IndexConcernNewsPageUseCase;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.UserBadgeTask;
import com.zennevel.fittingroom.domain.feed.IntegerQuery;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.model.account.CheckInfo;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.event.OnConcernPointVisibleEvent;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexConcernFragment extends PullToRefreshFragment {

    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    FollowUser postFollow;
    @Inject
    FollowUser2 postUnFollow;
    @Inject
    UserBadgeTask updateUserBadgeInfo;
    @Inject
    IndexConcernPageUseCase getIndexConcernDataAll;
    @Inject
    IndexConcernListUseCase getIndexConcernDataHasConcern;
    @Inject
    IndexConcernNewsPageUseCase getIndexConcernNews;
    @Inject
    IntegerQuery getFollowCount;
    @Inject
    CheckInfoListQuery getUserBadgeInfoCheck;

    @BindView(R.id.recycler_view)
    IndexConcernRecyclerView recyclerView;
    @BindView(R.id.text_update_num)
    TextView textUpdateNum;
    @BindView(R.id.error_view)
    View errorView;

    /**
     * Time of the last refresh. It is sent as the cursor on every news page, so later pages stay
     * anchored to the same moment until the next refresh resets it.
     */
    long timeStamp;
    /**
     * True while the update banner is slid in. showUpdateNum sets it, and hideUpdateNumAnim clears
     * it at the start of the slide-out.
     */
    boolean isShowUpdateNum;
    /**
     * Result of the latest follow count (count > 0). When loading more, it chooses between the
     * news feed and the all-content feed; on resume, it decides whether to reload.
     */
    boolean hasConcern;
    /**
     * Pending three-second auto-hide of the banner, or null before the first one. It is disposed
     * whenever a new timer starts or the list scrolls.
     */
    Disposable hideNumDisposable;

    /**
     * Lets the entry page view be tracked once per stretch of having follows. A refresh that
     * returns a zero count sets it back to true.
     */
    boolean needSendEntryPage = true;

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_index_concern_pull_to_refresh_layout;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }

    @Override
    protected void doInject(AppComponent component, AppComponent2 component2) {
        component2.inject(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected RecyclerView getRefreshRecyclerView() {
        return recyclerView;
    }

    @Override
    protected boolean needPage() {
        return true;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_index_concern;
    }

    @Override
    public void onDestroyView() {
        // The scroll listener added in onViewCreated holds this fragment, so it is removed before
        // the view goes away.
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    protected boolean shouldLoadOnViewCreated() {
        return false;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Without follows, each resume reloads, so follows added elsewhere are picked up. With
        // follows, only the page view is tracked and the list is kept.
        if (!hasConcern) {
            try {
                onLoading();
                doLoadData(true);
            } catch (Exception e) {
                try {
                    notifyLoadComplete();
                    showErrorView();
                } catch (Exception e1) {

                }
            }
        } else {
            AnalyticsUtil.trackPageView(new String[]{"guanzhu"});
        }
    }

    @Override
    protected void doLoadData(boolean refresh) {
        // Cleared again by doConcernDataResult once a page arrives.
        isRequesting = true;
        if (refresh) {
            // Fixing the cursor here means the first page, and every page loaded after it before
            // the next refresh, asks for news up to this moment.
            timeStamp = System.currentTimeMillis();
            try {
                // The use case stays null until the injector has run. In that case the spinner is
                // stopped and the failure is reported to the crash reporter instead of throwing.
                if (getFollowCount == null) {
                    notifyLoadComplete();
                    CrashReport.postCatchedException(BuglyException.create("getFollowCount is null"));
                    return;
                }
                getFollowCount.execute(integer -> {
                    // Example: a count of 3 gives hasConcern true and loads the news feed. A count
                    // of 0 stops the spinner and opens the recommendation page instead.
                    hasConcern = integer > 0;
                    recyclerView.setHasConcern(hasConcern);
                    if (hasConcern) {
                        getConcernData(refresh);
                        if (needSendEntryPage) {
                            needSendEntryPage = false;
                            AnalyticsUtil.trackPageView(new String[]{"guanzhu"});
                        }
                    } else {
                        needSendEntryPage = true;
                        notifyLoadComplete();
                        PageNavigator.openRecommendConcern(mBaseActivity, true);
                    }
                });
            } catch (Exception e) {
                showErrorView();
            }
        } else {
            // Loading more follows the mode chosen by the last refresh rather than asking for the
            // count again.
            if (hasConcern) {
                getConcernData(refresh);
            } else {
                getAllData(refresh);
            }
        }
    }

    private void getAllData(boolean refresh) {
        // Results are handed to the list only after doConcernDataResult has updated canLoadMore,
        // so the list sees whether this page was the last.
        getIndexConcernDataAll.setPageNumber(getTempPage(refresh)).execute(pageResult -> {
            doConcernDataResult(pageResult);
            recyclerView.setIndexConcernDataList(pageResult.results, refresh, canLoadMore, true);
        });
    }

    private void getConcernData(boolean isRefresh) {
        // The suggestion list and the update count are requested only on refresh, alongside the
        // first news page.
        if (isRefresh) {
            getIndexConcernDataHasConcern.execute(articleList -> {
                notifyLoadComplete();
                recyclerView.setRecToFollowDataList(articleList);
            });
            getUserBadgeInfoCheck.execute(result -> {
                // Only the first entry whose isFollow() is true is used. A positive count fills
                // the format string, zero shows the up-to-date text, and the point-visibility
                // event is posted with false.
                for (CheckInfo checkInfo : result.result) {
                    if (checkInfo.isFollow()) {
                        textUpdateNum.setText(checkInfo.data.count > 0 ? String.format(getString(R.string.update_num_format), checkInfo.data.count) : getString(R.string.update_to_lastest));
                        mEventBus.post(new OnConcernPointVisibleEvent(false));
                        break;
                    }
                }
            });
        }
        // Every page, first or later, goes through here with the refresh timestamp as cursor.
        getIndexConcernNews.setPageNumber(getTempPage(isRefresh)).setCursor(timeStamp).execute(pageResult -> {
            doConcernDataResult(pageResult);
            recyclerView.setIndexConcernNewsList(pageResult.results, isRefresh, canLoadMore);
            if (isRefresh) {
                // Result and errors of the badge update are ignored, and the banner logic below
                // runs without waiting for it.
                updateUserBadgeInfo.useFollowBadge().execute(aVoid -> {
                }, throwable -> {
                }, () -> {
                });
                textUpdateNum.setVisibility(View.VISIBLE);
                // If the banner is already in, it is not animated again; only the three-second
                // hide timer restarts.
                if (!isShowUpdateNum) {
                    showUpdateNum();
                } else {
                    hideUpdateOperator();
                }
            }
        });
    }

    /**
     * Shared bookkeeping for both feeds: stops the spinner, allows new requests, moves to the next
     * page and reads whether one exists. Example: a next of null or "" gives canLoadMore false,
     * and any other value gives true.
     */
    private <T> void doConcernDataResult(PageResult<T> pageResult) {
        notifyLoadComplete();
        isRequesting = false;
        page++;
        canLoadMore = !TextUtils.isEmpty(pageResult.next);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each click callback records an analytics page tag and then navigates. The two follow
        // callbacks only track an event, and collocation-article clicks only set a tag.
        recyclerView.initConfig(getCollocation, synthesizeBitmap, getCurrentAccount, postFollow, postUnFollow, new IndexConcernRecyclerView.OnIndexConcernClickManager() {
            @Override
            public void onArticleClick(Article article) {
                AnalyticsUtil.setPageTag("guanzhu_topic");
                PageNavigator.openArticle(mBaseActivity, article);
            }

            @Override
            public void onAuthorClick(Customer customer) {
                AnalyticsUtil.setPageTag("guanzhu_daren");
                PageNavigator.openUserHome(mBaseActivity, customer.getUserId());
            }

            @Override
            public void onArticleCollocationClick(int collocationId) {
                AnalyticsUtil.setPageTag("guanzhutopic_collocation");
                PageNavigator.openCollocation(mBaseActivity, collocationId);
            }

            @Override
            public void onArticleCollocationMoreClick(Article article) {
                AnalyticsUtil.setPageTag("guanzhu_topic");
                PageNavigator.openArticle(mBaseActivity, article);
            }

            @Override
            public void onShopCollocationMoreClick(ShopInfo shopInfo) {
                AnalyticsUtil.setPageTag("guanzhu_brand");
                PageNavigator.openBrand(mBaseActivity, shopInfo.getShopowner_id(), true);
            }

            @Override
            public void onShopClick(ShopInfo shopInfo) {
                AnalyticsUtil.setPageTag("guanzhu_pinpai");
                PageNavigator.openBrand(mBaseActivity, shopInfo.getShopowner_id(), true);
            }

            @Override
            public void onShopCollocationClick(int collocationId) {
                AnalyticsUtil.setPageTag("guanzhu_collocation");
                PageNavigator.openCollocation(mBaseActivity, collocationId);
            }

            @Override
            public void onRecommendMoreClick() {
                PageNavigator.openRecommendConcern(mBaseActivity, false);
            }

            @Override
            public void onAuthorFollowClick(Customer customer) {
                AnalyticsUtil.trackLegacy("guanzhu", "guanzhu",
                        "label", customer.getUserId(), "label1", customer.getNickName());
            }

            @Override
            public void onShopFollowClick(ShopInfo shopInfo) {
                AnalyticsUtil.trackLegacy("guanzhu", "guanzhu",
                        "label", shopInfo.getShopowner_id(), "label1", shopInfo.getBrand_name());
            }

            @Override
            public void onCollocationArticleClick(CollocationArticle article) {
                AnalyticsUtil.setPageTag("guanzhu_heji");
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change cancels the pending auto-hide and, if the banner is in,
                // slides it out at once.
                if (hideNumDisposable != null && !hideNumDisposable.isDisposed()) {
                    hideNumDisposable.dispose();
                }
                if (isShowUpdateNum) {
                    hideUpdateNumAnim();
                }
            }
        });
    }

    @OnClick(R.id.text_reload)
    void onReloadClick() {
        // Restores the list that showErrorView hid before reloading.
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        try {
            doLoadData(true);
        } catch (Exception e) {

        }
    }

    /**
     * Runs on the main thread because it touches the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent event) {
        recyclerView.updateConcernStatus(event);
    }


    private void hideUpdateOperator() {
        // Disposing first keeps at most one timer pending, so a repeated call pushes the hide back
        // to three seconds from now.
        if (hideNumDisposable != null && !hideNumDisposable.isDisposed()) {
            hideNumDisposable.dispose();
        }
        // bindToLifecycle drops the emission if the fragment's lifecycle ends first. The hide
        // itself runs on the main thread.
        hideNumDisposable = Observable.just("")
                .delay(3, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    hideUpdateNumAnim();
                });
    }

    private void hideUpdateNumAnim() {
        // The flag is cleared before the animation starts, so a scroll during the 300 ms slide
        // does not start a second one.
        isShowUpdateNum = false;
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textUpdateNum.getLayoutParams();
        final int height = layoutParams.height;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                // Slides the banner up by its own height. With a height of 40, topMargin goes 0,
                // then -20 at half time, then -40 at the end.
                layoutParams.topMargin = (int) (-height * interpolatedTime);
                // The view may be unbound while the animation runs, and unbinding nulls this
                // field.
                if (textUpdateNum != null) {
                    textUpdateNum.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(300);
        textUpdateNum.startAnimation(animation);
    }

    private void showUpdateNum() {
        isShowUpdateNum = true;
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textUpdateNum.getLayoutParams();
        final int height = layoutParams.height;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                // Mirror of the hide. With a height of 40, topMargin goes -40, then -20 at half
                // time, then 0 at the end.
                layoutParams.topMargin = (int) (height * interpolatedTime - height);
                if (textUpdateNum != null) {
                    textUpdateNum.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(300);
        textUpdateNum.startAnimation(animation);
        // Every slide-in schedules its own slide-out three seconds later.
        hideUpdateOperator();
    }

    private void showErrorView() {
        // Paired with onReloadClick, which reverses these two visibilities.
        errorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
