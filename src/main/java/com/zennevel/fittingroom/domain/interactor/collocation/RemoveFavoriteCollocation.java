/*
 * Removes one collocation from the favourites through CollocationService. The id is set with
 * setCollocationId and read when buildObservable runs.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RemoveFavoriteCollocation extends CollocationInteractor<Void> {
    /**
     * Defaults to 0 until set. The service gets the value held at build time, so a reused instance
     * sends the last id that was set.
     */
    private int collocationId;

    @Inject
    public RemoveFavoriteCollocation(CollocationService collocationService,
                                     InteractorExecutor interactorExecutor,
                                     PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Returns this so setting the id and running the interactor can be chained.
     */
    public RemoveFavoriteCollocation setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    @Override
    protected Observable<Void> buildObservable() {
        return collocationService.removeFavoriteCollocation(collocationId);
    }
}
