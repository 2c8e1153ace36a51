/*
 * Fetches the ids of collected SPUs as a list of Integer from getCollectedSpuIds. copy, and clone
 * through it, create a fresh instance over the same four collaborators. The request carries no
 * parameters, so sharing those collaborators is all a duplicate needs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetIdList extends RepositoryBackedInteractor<List<Integer>> {

    @Inject
    public GetIdList(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public GetIdList copy() {
        return new GetIdList(repository,
                interactorExecutor,
                postInteractionThread,
                viewHelper);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    protected Observable<List<Integer>> buildObservable() {
        return repository.getCollectedSpuIds();
    }

    // No preconditions to check for this request.
    @Override
    protected void checkConditions() {

    }
}
