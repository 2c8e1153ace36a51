/*
 * Requests the favourite collocation SKU ids as a Bundle of Integer. It takes no parameters, so
 * the interactor needs no setup call before it is used.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetFavoriteCollocationSkus extends CollocationInteractor<Bundle<Integer>> {

    @Inject
    public GetFavoriteCollocationSkus(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Returns the service's Observable directly, with no extra mapping or state read on this side.
     */
    @Override
    protected Observable<Bundle<Integer>> buildObservable() {
        return collocationService.getFavoriteCollocationSkus();
    }
}
