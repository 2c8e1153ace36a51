/*
 * Connects the index today view to its data use cases. On construction it fills its fields from
 * the application's user component and hands six of them to the view through initConfig. It then
 * serves three requests, each by running a query and forwarding the result or error to the
 * matching view callback. Apart from the injected use cases, the view reference is the only state
 * kept, and no results are stored.
 */
package com.zennevel.fittingroom.ui.index.presenter;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.TodayMustTryHadSeenQuery;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.domain.usecase2.BooleanQuery;
import com.zennevel.fittingroom.domain.usecase2.RateItem;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.feed.SpuSetListTask;
import com.zennevel.fittingroom.ui.index.contract.IndexTodayContract;

import javax.inject.Inject;

public class IndexTodayPresenter implements IndexTodayContract.Presenter {
    @Inject
    ClearCollocationCache addFavoriteCollocationSku;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    SpuSetListTask getCollocationArticleSuggest;
    @Inject
    TodayMustTryHadSeenQuery getTodayMustTryHadSeen;
    @Inject
    RateItem postTodayMustTry;
    @Inject
    SetItemsUseCase removeFavoriteCollocation;
    private IndexTodayContract.View view;
    @Inject
    UserDetailInfoQuery mGetUserDetailInfo;
    @Inject
    BooleanQuery getUserSeenReport;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    AccountUseCase2 getCurrentAccount;

    @Inject
    public IndexTodayPresenter(IndexTodayContract.View view) {
        // Injection must run before initConfig, or the view would receive null fields. This needs
        // a user component to exist on the application instance already.
        AppApplication.getInstance().getUserComponent().inject(this);
        this.view = view;
        // Only six injected objects go to the view. The feed task, the detail query and the seen
        // query stay with the presenter.
        view.initConfig(getCurrentAccount,
                getCollocation,
                synthesizeBitmap,
                addFavoriteCollocationSku,
                removeFavoriteCollocation,
                postTodayMustTry);
    }

    @Override
    public void onLoadCollocationArticle(int pageIndex) {
        // setCategoryId returns the task, so execute can be chained. The page index is used as the
        // category id, and errors go to the shared onLoadFailed.
        getCollocationArticleSuggest.setCategoryId(pageIndex).execute(spuSets -> view.onCollocationArticleLoadCompleted(spuSets), e -> view.onLoadFailed(e));
    }


    @Override
    public void getUserDetailInfo() {
        // The error is dropped; the view only learns that the request failed.
        mGetUserDetailInfo.execute(userDetailInfo -> view.onGetUserDetailInfoSuccess(userDetailInfo),
                e -> view.onGetUserDetailInfoFailed());
    }

    @Override
    public void getUserSeenReport(boolean clearPageIndex) {
        // The lambda captures clearPageIndex and returns it alongside hadSeen. As in
        // getUserDetailInfo, the error object is dropped.
        getUserSeenReport.execute(hadSeen -> view.onGetUserSeenReportSuccess(hadSeen,clearPageIndex), e -> view.onGetUserSeenReportFailed());
    }

}
