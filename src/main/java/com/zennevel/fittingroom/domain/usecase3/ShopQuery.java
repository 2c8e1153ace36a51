/*
 * Fetches a single shop by id from the CollocationApi repository. The id comes from the chainable
 * setShopId and is read only when buildObservable runs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShopQuery extends RepositoryBackedInteractor<Shop> {

    /**
     * Stays 0 until setShopId is called.
     */
    private int shopId;

    @Inject
    public ShopQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Shop> buildObservable() {
        return repository.getShop(shopId);
    }

    /**
     * Returns this so the id can be set in the same expression that runs the query.
     */
    public ShopQuery setShopId(int shopId) {
        this.shopId = shopId;
        return this;
    }
}
