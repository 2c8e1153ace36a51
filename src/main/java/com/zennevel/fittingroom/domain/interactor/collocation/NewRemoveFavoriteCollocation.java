/*
 * Removes one collocation, chosen by id, from favourites through the collocation service, emitting
 * Void. A caller sets the id through the chained setter, and buildObservable reads it when the
 * interactor executes. clone yields a separate interactor with the same id and shared
 * dependencies.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NewRemoveFavoriteCollocation extends CollocationInteractor<Void> {

    /**
     * Starts at 0 when the setter is never called, and that 0 is passed to
     * newRemoveFavoriteCollocation unchanged.
     */
    private int collocationId;

    @Inject
    public NewRemoveFavoriteCollocation(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    public NewRemoveFavoriteCollocation setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    /**
     * Goes through the public constructor, so the copy gets the same three dependency references.
     * It also copies the current id; for example, an original set to 42 yields a copy also set to
     * 42, and each can then change independently.
     */
    @Override
    public NewRemoveFavoriteCollocation clone() {
        return new NewRemoveFavoriteCollocation(collocationService, interactorExecutor, postInteractionThread).setCollocationId(collocationId);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return collocationService.newRemoveFavoriteCollocation(collocationId);
    }
}
