/*
 * Fetches a single collocation SKU by id from CollocationService. The id is supplied through a
 * chaining setter before the request is built.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationSku extends CollocationInteractor<CollocationSku> {
    /**
     * Defaults to 0 until setCollocationSkuId is called. buildObservable reads whatever value is
     * current at that moment.
     */
    private int collocationSkuId;

    @Inject
    public GetCollocationSku(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    public GetCollocationSku setCollocationSkuId(int collocationSkuId) {
        this.collocationSkuId = collocationSkuId;
        return this;
    }

    /**
     * Makes a fresh interactor sharing the same service, executor and thread. collocationSkuId is
     * not carried over, so the copy starts at 0 and needs its own setter call.
     */
    @Override
    public GetCollocationSku clone() {
        return new GetCollocationSku(collocationService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<CollocationSku> buildObservable() {
        return collocationService.getCollocationSku(collocationSkuId);
    }
}
