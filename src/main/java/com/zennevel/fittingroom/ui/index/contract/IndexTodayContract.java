/*
 * Declares the index "today" screen's presenter and the view callbacks it reports to. The view
 * asks for a page of SpuSet articles, the user detail info or the seen report, and the presenter
 * answers each request through the matching success or failure callback.
 */
package com.zennevel.fittingroom.ui.index.contract;

import com.zennevel.applib.BaseView;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.RateItem;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;

import java.util.List;

public interface IndexTodayContract {

    interface Presenter {
        /**
         * IndexTodayPresenter passes this int to the feed task as its category id. Results arrive
         * through onCollocationArticleLoadCompleted or onLoadFailed.
         */
        void onLoadCollocationArticle(int refresh);

        void getUserDetailInfo();

        /**
         * The flag does not choose a query; IndexTodayPresenter hands it back unchanged as the
         * second argument of onGetUserSeenReportSuccess.
         */
        void getUserSeenReport(boolean clearPageIndex);

    }

    interface View extends BaseView<Presenter> {
        /**
         * Called from the IndexTodayPresenter constructor before it can serve any request, so the
         * view holds these use cases for its own actions.
         */
        void initConfig(AccountUseCase2 accountUseCase,
                        GetCollocationDetail getCollocation,
                        LayeredImageInteractor synthesizeBitmap,
                        ClearCollocationCache addFavoriteCollocationSku,
                        SetItemsUseCase removeFavoriteCollocation,
                        RateItem postTodayMustTry);

        void onZhuanTiLoadCompleted(List<ArticleBanner> articles);

        void onCollocationArticleLoadCompleted(List<SpuSet> articles);

        void onRecommendCollocationLoadCompleted(List<CollocationHadSeen> collocations);

        /**
         * Shared failure path for the article load; it receives the throwable itself.
         */
        void onLoadFailed(Throwable throwable);

        void onGetUserDetailInfoSuccess(UserDetailInfo userDetailInfo);

        void onGetUserDetailInfoFailed();

        /**
         * requestUseCount carries the caller's clearPageIndex flag, not a value from the query.
         */
        void onGetUserSeenReportSuccess(boolean hadSeen, boolean requestUseCount);

        void onGetUserSeenReportFailed();

    }
}
