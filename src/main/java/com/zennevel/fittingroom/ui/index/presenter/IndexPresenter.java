/*
 * Loads the index screen's sections and relays like toggles for it. The constructor fills the
 * injected interactor fields from the application's user component and keeps the view. subscribe
 * then hands three interactors to the view and starts each section load; each success goes to its
 * own view callback and each error goes to onLoadFailed. The SKU id list is requested only after
 * the current account call succeeds. likeOperator sends a like or unlike request for one article
 * and reports back to the view only when that request fails.
 */
package com.zennevel.fittingroom.ui.index.presenter;

import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetIndexSkuIds;
import com.zennevel.fittingroom.domain.interactor.collocation.GetNewCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetPinPaiArticle;
import com.zennevel.fittingroom.domain.interactor.collocation.GetSuprestarSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetZhuanTiArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetJiaoDianArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.LikeArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.RemoveLikeArticle;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.ui.index.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.ui.index.contract.IndexContract;

import javax.inject.Inject;

/**
 * Index Presenters
 */
public class IndexPresenter implements IndexContract.Presenter {
    private IndexContract.View view;
    @Inject
    GetJiaoDianArticle getJiaoDianArticle;
    @Inject
    GetCollocationSku getCollocationSku;
    @Inject
    GetNewCollocationSku getNewCollocationSku;
    @Inject
    GetSuprestarSku getSuprestarSku;
    @Inject
    GetCollocation getCollocation;
    @Inject
    GetPinPaiArticle getPinPaiArticle;
    @Inject
    GetZhuanTiArticle getZhuanTiArticle;
    @Inject
    SynthesizeBitmap synthesizeBitmap;
    @Inject
    GetIndexSkuIds getIndexSkuIds;
    @Inject
    LikeArticle likeArticle;
    @Inject
    RemoveLikeArticle removeLikeArticle;
    @Inject
    GetCurrentAccount getCurrentAccount;

    @Inject
    public IndexPresenter(IndexContract.View view) {
        // Fills the Inject fields from the user component held by the application singleton,
        // before the view is stored.
        BaseApplicationLike.getInstance().getUserComponent().inject(this);
        this.view = view;
    }

    @Override
    public void subscribe() {
        // Runs before the loads start, so the view has these interactors before any load callback
        // reaches it.
        view.initConfig(getCollocationSku, synthesizeBitmap, getCurrentAccount);
        getJiaoDianArticle.execute(jiaoDianArticles -> {
            view.onHeadBannerLoadCompleted(jiaoDianArticles);
        }, throwable -> view.onLoadFailed(throwable));

        getSuprestarSku.execute(collocationSkus -> {
            view.onSuperStarLoadCompleted(collocationSkus);
        }, throwable -> view.onLoadFailed(throwable));

        getZhuanTiArticle.execute(zhuanTiArticles -> {
            view.onZhuanTiLoadCompleted(zhuanTiArticles);
        }, throwable -> view.onLoadFailed(throwable));

        getPinPaiArticle.execute(pinPaiArticles -> {
            view.onPinPaiLoadCompleted(pinPaiArticles);
        }, throwable -> view.onLoadFailed(throwable));

        // The SKU id request is nested in the account callback, so it starts only after an account
        // is delivered; the account value itself is not read.
        getCurrentAccount.execute(account -> {
            getIndexSkuIds.execute(skuIds -> {
                view.onSkuIdsLoadCompleted(skuIds);
            });
        }, throwable -> view.onLoadFailed(throwable));
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void likeOperator(OnArticleLikeChangeEvent event) {
        // On failure the posted event flips isLike and moves the count the other way. A failed
        // like with count 5 posts count 4 with isLike false, and a failed unlike with count 5
        // posts count 6 with isLike true. Success posts nothing.
        if (event.isLike()) {
            likeArticle.setArticleId(event.getArticleId()).execute(
                    likeArticle
                    -> {
                    },
                    throwable ->
                            view.postLikeEvent(new OnArticleLikeChangeEvent(event.getArticleId(),
                                    event.getLikeCount() - 1, !event.isLike(), event.getHolderAdapterPosition()))
            );
        } else {
            removeLikeArticle.setArticleId(event.getArticleId()).execute(
                    likeArticle -> {
                    }
                    , throwable ->
                            view.postLikeEvent(new OnArticleLikeChangeEvent(event.getArticleId(),
                                    event.getLikeCount() + 1, !event.isLike(), event.getHolderAdapterPosition()))
            );
        }
    }
}
