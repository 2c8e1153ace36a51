/*
 * Fetches the shop list from CollocationApi with no parameters; the interactor holds no fields of
 * its own, so every build sends the same request.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.model.collocation.Shops;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetShopsInteractor extends RepositoryBackedInteractor<Shops> {

    @Inject
    public GetShopsInteractor(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Shops> buildObservable() {
        // Passes straight through to the repository with no arguments or transformation.
        return repository.getShops();
    }
}
