/*
 * Loads the list of FavorIds by returning the repository's getFavorIds observable from
 * buildObservable. There is no per-request state, so each instance asks for the same data. The
 * constructor forwards its collaborators to RepositoryBackedInteractor, which provides the
 * repository field.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.FavorIds;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetFavorIds extends RepositoryBackedInteractor<List<FavorIds>> {
    @Inject
    public GetFavorIds(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<FavorIds>> buildObservable() {
        return repository.getFavorIds();
    }
}
