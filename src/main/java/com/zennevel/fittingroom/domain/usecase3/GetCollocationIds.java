/*
 * Fetches a list of integer ids from the repository for one collocation. The collocation id is set
 * through a chainable setter before the interactor runs, and buildObservable reads it at build
 * time.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetCollocationIds extends RepositoryBackedInteractor<List<Integer>> {

    /**
     * Holds 0 until setCollocationId is called.
     */
    private int collocationId;

    @Inject
    public GetCollocationIds(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }


    @Override
    protected Observable<List<Integer>> buildObservable() {
        // Forwards the stored id to getSelectedIds, which emits the id list.
        return repository.getSelectedIds(collocationId);
    }

    public GetCollocationIds setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }
}
