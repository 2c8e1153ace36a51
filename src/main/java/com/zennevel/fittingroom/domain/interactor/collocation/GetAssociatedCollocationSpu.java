/*
 * Loads the CollocationSpu associated with one collocation SKU from CollocationService, and can
 * drop that SKU's cached entry first. A typical order is setCollocationSkuId, then clearCache if
 * needed, then execution, since both clearCache and buildObservable read the id at call time.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAssociatedCollocationSpu extends CollocationInteractor<CollocationSpu> {

    /**
     * Keys both the request and the cache entry removed by clearCache. It is 0 until set.
     */
    private int collocationSkuId;

    @Inject
    public GetAssociatedCollocationSpu(CollocationService collocationService,
                                       InteractorExecutor interactorExecutor,
                                       PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    public GetAssociatedCollocationSpu setCollocationSkuId(int collocationSkuId) {
        this.collocationSkuId = collocationSkuId;
        return this;
    }

    @Override
    protected Observable<CollocationSpu> buildObservable() {
        return collocationService.getCollocationSkuAssociatedCollocationSpu(collocationSkuId);
    }

    /**
     * Clears by type and id, so only the CollocationSpu entry for the current id is removed;
     * calling it before the setter clears the entry for id 0. Returns this for chaining.
     */
    public GetAssociatedCollocationSpu clearCache() {
        collocationService.clearCache(CollocationSpu.class, collocationSkuId);
        return this;
    }
}
