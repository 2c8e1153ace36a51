/*
 * Single-request use case: one chainable setter stores the id, and buildObservable passes it to
 * the CollocationApi and emits Void.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Removes one entry by id via unfavoriteSku. The id stays 0 until setId is called.
 */
public class DeleteByIdUseCase extends RepositoryBackedInteractor<Void> {
    private int id;

    @Inject
    public DeleteByIdUseCase(CollocationApi collocationApi, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(collocationApi, interactorExecutor, postInteractionThread, viewHelper);
    }

    /**
     * Returns this so setId can be chained before building. The value is read only when
     * buildObservable runs.
     */
    public DeleteByIdUseCase setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    protected Observable<Void> buildObservable() {
        // The id is captured at build time, so later setId calls affect only observables built
        // afterwards.
        return repository.unfavoriteSku(id);
    }
}
