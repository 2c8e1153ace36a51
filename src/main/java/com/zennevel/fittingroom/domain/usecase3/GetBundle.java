/*
 * Requests the favorite collocation ids, wrapped in a Bundle of Integer, by returning the
 * repository's getFavoriteCollocationIds observable from buildObservable. It takes no parameters,
 * so every instance issues the same request. The four constructor arguments pass unchanged to
 * RepositoryBackedInteractor, which supplies the repository field read here.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBundle extends RepositoryBackedInteractor<Bundle<Integer>> {
    @Inject
    public GetBundle(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }


    @Override
    protected Observable<Bundle<Integer>> buildObservable() {
        return repository.getFavoriteCollocationIds();
    }
}
