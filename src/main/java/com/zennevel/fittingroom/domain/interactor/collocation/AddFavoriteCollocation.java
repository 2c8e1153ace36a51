/*
 * Marks one collocation as a favorite by handing its id to CollocationService when the inherited
 * interactor machinery builds the observable. Callers set the id with the chained setter before
 * running it, and clone carries the id over to a fresh instance.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddFavoriteCollocation extends CollocationInteractor<Void> {
    private int collocationId;

    @Inject
    public AddFavoriteCollocation(CollocationService collocationService,
                                  InteractorExecutor interactorExecutor,
                                  PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Returns this so the id can be set inline before execution; an id that is never set stays 0
     * and is sent as is.
     */
    public AddFavoriteCollocation setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    @Override
    public AddFavoriteCollocation clone() {
        return new AddFavoriteCollocation(collocationService, interactorExecutor, postInteractionThread).setCollocationId(collocationId);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return collocationService.addFavoriteCollocation(collocationId);
    }
}
