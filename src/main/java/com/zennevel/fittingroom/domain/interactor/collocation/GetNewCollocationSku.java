/*
 * Use case that emits a Bundle of NewCollocationSku from the collocation service's
 * getNewCollocationSkus call. It holds no parameters, so clone can rebuild it from the shared
 * dependencies alone, and buildObservable passes the service result through without changing it.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.NewCollocationSku;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetNewCollocationSku extends CollocationInteractor<Bundle<NewCollocationSku>> {

    @Inject
    public GetNewCollocationSku(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Builds a new instance around the same service, executor and thread; because the class has no
     * fields of its own, no state needs copying.
     */
    @Override
    public GetNewCollocationSku clone() {
        return new GetNewCollocationSku(collocationService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Bundle<NewCollocationSku>> buildObservable() {
        // Returns the service's Observable unchanged, with no filtering or mapping.
        return collocationService.getNewCollocationSkus();
    }

}
