/*
 * Loads the Shops data by returning the repository's getShops observable from buildObservable. It
 * has no per-request fields, so all instances make the same request. The constructor simply
 * forwards its four collaborators to RepositoryBackedInteractor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.Shops;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetShops extends RepositoryBackedInteractor<Shops> {
    @Inject
    public GetShops(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }


    @Override
    protected Observable<Shops> buildObservable() {
        return repository.getShops();
    }
}
