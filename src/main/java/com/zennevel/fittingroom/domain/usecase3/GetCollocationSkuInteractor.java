/*
 * Fetches one collocation SKU from CollocationApi by an id stored on the instance, and can build a
 * fresh copy of itself on the same collaborators. Callers set the id with setCollocationId before
 * the inherited machinery calls buildObservable.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationSkuInteractor extends RepositoryBackedInteractor<CollocationSku> {
    /**
     * Holds the int default 0 until set, so a build before setCollocationId asks the repository
     * for id 0.
     */
    private int collocationId;

    @Inject
    public GetCollocationSkuInteractor(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public GetCollocationSkuInteractor setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }


    @Override
    protected Observable<CollocationSku> buildObservable() {
        return repository.getCollocationSku(collocationId);
    }



    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy rather than Object.clone, so no fields are duplicated; the new
        // instance starts with collocationId 0 and needs setCollocationId again.
        return copy();
    }

    public GetCollocationSkuInteractor copy() {
        return new GetCollocationSkuInteractor(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
