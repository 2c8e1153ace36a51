/*
 * Loads the SKU category tree for a shop as a Bundle of MainCategory. It passes the shop id set
 * through setShopId to CollocationService.getCollocationSkuCategories.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.MainCategory;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationSkuCategories extends CollocationInteractor<Bundle<MainCategory>> {

    /**
     * Null until setShopId runs. buildObservable forwards it unchanged, with no check here for
     * null or empty.
     */
    private String shopId;

    @Inject
    public GetCollocationSkuCategories(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Returns this so the shop id can be set inline before the interactor is used.
     */
    public GetCollocationSkuCategories setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    @Override
    protected Observable<Bundle<MainCategory>> buildObservable() {
        return collocationService.getCollocationSkuCategories(shopId);
    }
}
