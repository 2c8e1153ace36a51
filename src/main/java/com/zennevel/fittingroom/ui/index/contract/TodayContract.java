package com.zennevel.fittingroom.ui.index.contract;

import com.zennevel.fittingroom.common.ImageLoader;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.model.jarvis.Data;
import com.zennevel.fittingroom.domain.usecase.account.GetFeedUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;

import java.util.List;

/**
 * Contract between the today page and its presenter. The presenter answers each load through one
 * of the view's callbacks and returns nothing.
 */
public interface TodayContract {

    interface View2 {
        /**
         * Hands the list the use cases its rows work with.
         */
        void showContent(GetAccountUseCase getAccount, ArticleListUseCase getAllArticlesUseCase, ImageLoader imageLoader,
                         ArticleUseCase articleUseCase, CollocationOwnerUseCase getCollcationOwner, GetFeedUseCase getFeedUseCase);

        void onUserInfoLoaded(UserDetailInfo data);

        /**
         * fromLoginEvent is the flag given to checkRecommend, passed back unchanged.
         */
        void onLoginResult(boolean success, boolean fromLoginEvent);

        void onLoadAdvertisementFailed();

        void onLoadBannerFailed();

        void onAdvertisementLoaded(Data<Advertisement> advertisement);

        void onCollocationHadSeenLoaded(List<CollocationHadSeen> ids);

        void onCollocationArticlesLoaded(List<CollocationArticle> articlesPage);

        void onBannersLoaded(List<ArticleBanner> bannerList);

        void onError(Throwable throwable);
    }
}
