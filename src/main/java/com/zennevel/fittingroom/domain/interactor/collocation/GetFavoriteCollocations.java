/*
 * Use case that emits the favorite collocations as a Bundle of Integer values, taken directly from
 * the collocation service; the executor and post-interaction thread are only handed on to
 * CollocationInteractor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetFavoriteCollocations extends CollocationInteractor<Bundle<Integer>> {
    @Inject
    public GetFavoriteCollocations(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Takes no parameters and adds no mapping, so each build returns the service's Observable
     * exactly as the service produces it.
     */
    @Override
    protected Observable<Bundle<Integer>> buildObservable() {
        return collocationService.getFavoriteCollocations();
    }
}
