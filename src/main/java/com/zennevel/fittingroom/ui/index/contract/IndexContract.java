/*
 * Defines the two-sided contract for the index screen. The presenter drives loading and like
 * toggling. The view receives each loaded section through its own callback and shares one failure
 * callback across all of them.
 */
package com.zennevel.fittingroom.ui.index.contract;

import com.zennevel.applib.BasePresenter;
import com.zennevel.applib.BaseView;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.ui.index.OnArticleLikeChangeEvent;

import java.util.List;

/**
 * Index 页面契约
 */
public interface IndexContract {
    interface View extends BaseView<Presenter> {
        void onLoadFailed(Throwable throwable);

        void onHeadBannerLoadCompleted(List<ArticleBanner> articles);

        void onSuperStarLoadCompleted(List<CollocationSku> skus);

        void onPinPaiLoadCompleted(List<ArticleBanner> articles);

        void onZhuanTiLoadCompleted(List<ArticleBanner> articles);

        void onSkuIdsLoadCompleted(List<Integer> ids);

        /**
         * The presenter calls this first in subscribe, so the view holds these interactor
         * instances before any section load starts.
         */
        void initConfig(GetCollocationSku getCollocationSku
                , SynthesizeBitmap synthesizeBitmap, GetCurrentAccount getCurrentAccount);

        void postLikeEvent(OnArticleLikeChangeEvent event);
    }

    interface Presenter extends BasePresenter {
        /**
         * Called with the requested like state; the presenter answers through postLikeEvent only
         * when the request fails.
         */
        void likeOperator(OnArticleLikeChangeEvent event);
    }

}
