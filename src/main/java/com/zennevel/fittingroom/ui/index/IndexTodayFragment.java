/*
 * Shows the today feed in an IndexTodayRecyclerView and serves as the view for a presenter
 * injected through a TodayComponent built around this fragment. loadData asks the presenter to
 * refresh, and results come back through the callbacks below. Those callbacks fill the list and
 * each bump loadedCount through checkAllLoaded, and the refresh is finished once the count reaches
 * four. The item listener built in showContent turns list actions into analytics events and
 * navigation. The body-recommend action runs a chain: account check, loading spinner, user-detail
 * load, then onUserInfoLoaded. Event-bus messages forward follow changes to the list and reload
 * the list after a login.
 */
package com.zennevel.fittingroom.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.common.ImageLoader;
import com.zennevel.fittingroom.data.event.LoginEvent;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.model.jarvis.Data;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.usecase.account.GetFeedUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.event.OnShowIndexGuideEvent;
import com.zennevel.fittingroom.ui.AllArticleFragment;
import com.zennevel.fittingroom.ui.AllCollocationArticleFragment;
import com.zennevel.fittingroom.ui.BaseFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyRecommendActivity;
import com.zennevel.fittingroom.ui.index.component.DaggerTodayComponent;
import com.zennevel.fittingroom.ui.index.contract.TodayContract;
import com.zennevel.fittingroom.ui.index.module.TodayModule;
import com.zennevel.fittingroom.ui.index.presenter.TodayPresenter;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.Navigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexTodayFragment extends BaseFragment implements TodayContract.View2 {
    /**
     * Name of the flag that records that the index guide event has already been posted.
     */
    private static final String SHOW_INDEX_GUIDE_KEY = "SHOW_INDEX_GUIDE";
    @BindView(R.id.recycler_view)
    IndexTodayRecyclerView recyclerView;
    @Inject
    TodayPresenter presenter;
    /**
     * Counts load callbacks since the last top refresh; only loadData(true) resets it.
     */
    int loadedCount;
    /**
     * Set once any seen-collocation list has ids and never cleared in this class, so it stays true
     * across later refreshes.
     */
    boolean hasCollocations;
    /**
     * Last result passed to onLoginResult, handed on to the list's loading state.
     */
    boolean loggedIn;

    @Override
    protected int getLayoutResId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected boolean isPullToRefreshEnabled() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_index_today;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        // Unlike IndexFragment, this skips super.inject and builds its own component; TodayModule
        // gets this fragment, which implements TodayContract.View2.
        DaggerTodayComponent.builder()
                .appComponent(appComponent)
                .todayModule(new TodayModule(this))
                .build().inject(this);
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // presenter is null until inject has run, so a visibility call before that does nothing;
        // false is passed here, whereas onUserInfoLoaded passes true.
        if (presenter != null) {
            presenter.checkRecommend(false);
        }
    }

    @Override
    protected void loadData(boolean topRefresh) {
        // Without the bound list (before binding or after unbind) nothing is loaded and the
        // counter is left as it is.
        if (recyclerView != null) {
            // Only a top refresh resets the counter; a load without it keeps the old count, so
            // with four already counted the very next callback finishes the refresh.
            if (topRefresh) {
                loadedCount = 0;
            }
            presenter.refresh();
        }
    }

    @Override
    public void showContent(GetAccountUseCase getAccount, ArticleListUseCase getAllArticlesUseCase, ImageLoader imageLoader,
                            ArticleUseCase articleUseCase, CollocationOwnerUseCase getCollcationOwner, GetFeedUseCase getFeedUseCase) {
        // Hands the use cases to the adapter together with a listener; most handlers log an
        // analytics event and then navigate, the follow, like, dislike and next handlers only log,
        // and the advertisement handler only navigates.
        recyclerView.bindData(getAccount, getAllArticlesUseCase, imageLoader, articleUseCase,
                getCollcationOwner, getFeedUseCase, new IndexTodayAdapter.OnItemActionListener() {
                    @Override
                    public void onAuthorClick(Customer customer) {
                        Analytics.trackClick("todaytopic_daren");
                        Navigator.toUserHome(context, customer.getUserId());
                    }

                    @Override
                    public void onMoreArticleClick(boolean top) {
                        // top tells which of the two "more" buttons was used and is logged as the
                        // label "top" or "bottom".
                        Analytics.trackEvent("today", "moretopic", "label", top ? "top" : "bottom");
                        startFragment(new Intent(context, AllArticleFragment.class));
                    }

                    @Override
                    public void onMoreCollocationArticleClick(boolean top) {
                        Analytics.trackEvent("today", "moreheji", "label", top ? "top" : "bottom");
                        startFragment(new Intent(context, AllCollocationArticleFragment.class));
                    }

                    @Override
                    public void onArticleClick(Article article) {
                        Analytics.trackClick("todaytopic_topic");
                        Navigator.toArticle(context, article);
                    }

                    @Override
                    public void onAuthorFollowClick(Customer customer) {
                        Analytics.trackEvent("today", "guanzhu", "label", customer.getUserId(), "label1", customer.getNickName());
                    }

                    @Override
                    public void onArticleCollocationClick(int styleId) {
                        Analytics.trackClick("todaytopic_collocation");
                        Navigator.toCollocation(context, styleId);
                    }

                    @Override
                    public void onAdvertisementClick(Advertisement advertisement) {
                        Navigator.toWebPage(context, "", advertisement.url, -1);
                    }

                    @Override
                    public void onCollocationArticleClick(CollocationArticle collocationArticle) {
                        Analytics.trackClick("todayheji_heji");
                        Navigator.toCollocationArticle(context, collocationArticle.id);
                    }

                    @Override
                    public void onCollocationArticleAuthorClick(Customer customer) {
                        Analytics.trackClick("todayheji_daren");
                        Navigator.toUserHome(context, customer.getUserId());
                    }

                    @Override
                    public void onLikeClick(int collocationId) {
                        Analytics.trackEvent("app", "like", "label", "" + collocationId);
                    }

                    @Override
                    public void onDislikeClick(int collocationId) {
                        Analytics.trackEvent("today", "dislike", "label", collocationId + "");
                    }

                    @Override
                    public void onCollocationClick(int collocationId) {
                        Analytics.trackClick("today_collocation");
                        Navigator.toCollocation(context, collocationId);
                    }

                    @Override
                    public void onDesignerClick(int designerId) {
                        Analytics.trackClick("today_daren");
                        Navigator.toDesigner(context, designerId, true);
                    }

                    @Override
                    public void onBrandClick(int brandId) {
                        Analytics.trackClick("today_pinpai");
                        Navigator.toBrand(activity, brandId, false);
                    }

                    @Override
                    public void onFollowClick(int userId, String name) {
                        Analytics.trackEvent("today", "guanzhu", "label", userId + "", "label1", name);
                    }

                    @Override
                    public void onNextClick(int index) {
                        Analytics.trackEvent("today", "next", "label", String.format(getString(R.string.position_format), index));
                    }

                    @Override
                    public void onBodyRecommendClick() {
                        Analytics.trackEvent("today", "shencaituijian");

                        // The account from executeSync decides the path: an anonymous account is
                        // sent to login, and any other account shows loading and calls
                        // loadUserDetail.
                        Account account = (Account) getAccount.executeSync();
                        if (account instanceof AnonymousAccount) {
                            Navigator.toLogin(activity);
                        } else {
                            showLoading();
                            presenter.loadUserDetail();
                        }
                    }
                });
    }

    @Override
    public void onUserInfoLoaded(UserDetailInfo data) {
        // If the body data or the body features are not set up yet, the loading is dismissed and
        // BodyRecommendActivity opens; otherwise checkRecommend(true) is called and the loading
        // shown in onBodyRecommendClick is left showing here.
        if (!data.isBodyInit() || !data.isBodyFeatureInit()) {
            dismissLoading();
            context.startActivity(new Intent(context, BodyRecommendActivity.class));
        } else {
            presenter.checkRecommend(true);
        }
    }

    @Override
    public void onLoginResult(boolean success, boolean fromLoginEvent) {
        dismissLoading();
        this.loggedIn = success;
        // fromLoginEvent decides between navigating (the guide when login failed, body recommend
        // when it succeeded) and only updating the list's loading state; the guide path needs
        // context to be an Activity.
        if (fromLoginEvent) {
            if (!success) {
                Navigator.toBodyRecommendGuide((Activity) context);
            } else {
                Navigator.toBodyRecommend(context, false);
            }
        } else {
            recyclerView.setLoading(loggedIn);
        }
    }

    @Override
    public void onLoadAdvertisementFailed() {
        // Failures also call checkAllLoaded, so they count toward the four loads.
        dismissLoading();
        checkAllLoaded();
    }

    @Override
    public void onLoadBannerFailed() {
        dismissLoading();
        checkAllLoaded();
    }

    @Override
    public void onAdvertisementLoaded(Data<Advertisement> advertisement) {
        // Counted before the data check, so an ad with no data or an empty image still counts but
        // leaves the list head unchanged.
        checkAllLoaded();
        if (advertisement.data != null && !TextUtils.isEmpty(advertisement.data.image)) {
            recyclerView.setHeadData(advertisement.data);
        }
    }

    @Override
    public void onCollocationHadSeenLoaded(List<CollocationHadSeen> ids) {
        // A null or empty list sets no ids, so the list keeps whatever ids it had, yet the
        // callback still counts.
        if (ids != null && !ids.isEmpty()) {
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                list.add(ids.get(i).collocation_id);
            }
            if (!list.isEmpty()) {
                hasCollocations = true;
            }
            recyclerView.setCollocationIds(list);
        }
        checkAllLoaded();
    }

    @Override
    public void onCollocationArticlesLoaded(List<CollocationArticle> articlesPage) {
        // The count is taken before the list is set, so when this is the fourth callback,
        // finishRefresh runs before these articles reach the adapter.
        checkAllLoaded();
        recyclerView.setCollocationArticleList(articlesPage);
    }

    @Override
    public void onBannersLoaded(List<ArticleBanner> bannerList) {
        // Same order as for the articles: counted first, then the banners are set.
        checkAllLoaded();
        recyclerView.setZhuanTiBannerList(bannerList);
    }

    @Override
    public void onError(Throwable throwable) {
        // onError does not count toward loadedCount; it only switches the refresh layout to its
        // error state.
        refreshLayout.showError();
    }

    // Four loads report here; the content is shown once all of them are done.
    private void checkAllLoaded() {
        // Example after loadData(true): the ad, seen ids, articles and banners bring the count to
        // 1, 2, 3 and 4, and at 4 the guide check and finishRefresh run. Since the test is >=, any
        // fifth callback before the next reset runs them again.
        loadedCount++;
        if (loadedCount >= 4) {
            if (hasCollocations) {
                showGuideIfNeeded();
            }
            finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent event) {
        recyclerView.onFollowChange(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Unless the event asks to skip, the list jumps back to its first item before the adapter
        // reloads.
        if (!event.skipRefresh) {
            recyclerView.scrollToPosition(0);
            recyclerView.refresh();
        }
    }

    private void showGuideIfNeeded() {
        // The event is posted before the flag is stored; once the flag is set, later calls post
        // nothing, so the guide event goes out at most once while the flag stays set.
        boolean hasShowIndexGuide = DisplayUtils.isFlagSet(getContext(), SHOW_INDEX_GUIDE_KEY);
        if (!hasShowIndexGuide) {
            eventBus.post(new OnShowIndexGuideEvent());
            DisplayUtils.setFlag(getContext(), SHOW_INDEX_GUIDE_KEY);
        }
    }
}
