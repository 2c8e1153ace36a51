/*
 * Saves a decor object for one collection id through the CollocationApi and emits Void. Both
 * values are set with chainable setters and read when buildObservable runs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDecor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CollocationDecorUseCase extends RepositoryBackedInteractor<Void> {
    /**
     * collectionId stays 0 and decor stays null if the matching setter is not called before
     * building.
     */
    private int collectionId;
    private CollocationDecor decor;

    @Inject
    public CollocationDecorUseCase(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public CollocationDecorUseCase setCollectionId(int collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public CollocationDecorUseCase setDecor(CollocationDecor decor) {
        this.decor = decor;
        return this;
    }

    @Override
    protected Observable<Void> buildObservable() {
        // The arguments are captured here, so setter calls after this line do not change an
        // observable already built.
        return repository.saveCollocationDecor(collectionId, decor);
    }
}
