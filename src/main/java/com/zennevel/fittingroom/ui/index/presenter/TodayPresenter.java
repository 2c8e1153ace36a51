package com.zennevel.fittingroom.ui.index.presenter;

import com.zennevel.fittingroom.common.ImageLoader;
import com.zennevel.fittingroom.domain.feed.FetchAdvertisements;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.account.GetUserDetailInfo;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.GetZhuanTiArticle;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.jarvis.GetTodayMustTry;
import com.zennevel.fittingroom.domain.usecase.account.GetFeedUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;
import com.zennevel.fittingroom.ui.index.contract.TodayContract;

import javax.inject.Inject;

/**
 * Loads the today page: the head advertisement, the topic banners, the first page of collocation
 * articles and the collocations the user has seen, each reported to the view on its own, plus the
 * login state and the user's body details on request.
 */
public class TodayPresenter {

    /**
     * Collocation articles asked for per page.
     */
    private static final int PAGE_SIZE = 10;

    private final TodayContract.View2 view;

    @Inject
    GetAccountUseCase getAccount;
    @Inject
    ArticleListUseCase getAllArticlesUseCase;
    @Inject
    ImageLoader imageLoader;
    @Inject
    ArticleUseCase articleUseCase;
    @Inject
    CollocationOwnerUseCase getCollocationOwner;
    @Inject
    GetFeedUseCase getFeedUseCase;
    @Inject
    FetchAdvertisements fetchAdvertisements;
    @Inject
    GetZhuanTiArticle getZhuanTiArticle;
    @Inject
    GetCollocationArticlePage getCollocationArticlePage;
    @Inject
    GetTodayMustTry getSeenCollocations;
    @Inject
    GetUserDetailInfo getUserDetailInfo;

    @Inject
    public TodayPresenter(TodayContract.View2 view) {
        this.view = view;
    }

    /**
     * Binds the list and starts the four loads again.
     */
    public void refresh() {
        view.showContent(getAccount, getAllArticlesUseCase, imageLoader, articleUseCase, getCollocationOwner, getFeedUseCase);
        fetchAdvertisements.execute(view::onAdvertisementLoaded, throwable -> view.onLoadAdvertisementFailed());
        getZhuanTiArticle.execute(view::onBannersLoaded, throwable -> view.onLoadBannerFailed());
        getCollocationArticlePage.setPage(1).setPageSize(PAGE_SIZE)
                .execute(page -> view.onCollocationArticlesLoaded(page.results), view::onError);
        getSeenCollocations.execute(view::onCollocationHadSeenLoaded, view::onError);
    }

    /**
     * Reports whether a real (not anonymous) account is signed in; a failure to read the account
     * counts as signed out.
     */
    public void checkRecommend(boolean fromLoginEvent) {
        getAccount.execute(account -> view.onLoginResult(!(account instanceof AnonymousAccount), fromLoginEvent),
                throwable -> view.onLoginResult(false, fromLoginEvent));
    }

    public void loadUserDetail() {
        getUserDetailInfo.execute(view::onUserInfoLoaded, view::onError);
    }
}
