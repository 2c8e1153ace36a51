/*
 * Fetches the collocation SKUs related to one SKU id through the collocation service, as a bundle.
 * A caller sets the id through the chained setter before execution. The inherited machinery then
 * calls buildObservable, which reads whatever id is stored at that moment.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetRelatedCollocationSkus extends CollocationInteractor<Bundle<CollocationSku>> {

    /**
     * Holds the id sent to the service. An int field starts at 0, so if the setter is never
     * called, the request goes out for id 0 and no error is raised.
     */
    private int collocationSkuId;

    @Inject
    public GetRelatedCollocationSkus(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Returns this, so the id can be set in the same expression that starts the interactor.
     */
    public GetRelatedCollocationSkus setCollocationSkuId(int collocationSkuId) {
        this.collocationSkuId = collocationSkuId;
        return this;
    }

    @Override
    protected Observable<Bundle<CollocationSku>> buildObservable() {
        return collocationService.getRelatedCollocationSkus(collocationSkuId);
    }
}
