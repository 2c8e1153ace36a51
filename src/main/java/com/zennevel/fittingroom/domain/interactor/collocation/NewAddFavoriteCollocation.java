/*
 * Adds one collocation, chosen by id, to favourites through the collocation service; the stream
 * carries Void. The id is set with the chained setter before execution and read when
 * buildObservable runs. clone makes an independent copy carrying the same id.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NewAddFavoriteCollocation extends CollocationInteractor<Void> {

    /**
     * An int starts at 0, so executing without calling setCollocationId sends id 0 to the service.
     */
    private int collocationId;

    @Inject
    public NewAddFavoriteCollocation(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    public NewAddFavoriteCollocation setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    /**
     * Builds a fresh object through the constructor rather than Object.clone. The copy shares the
     * same service, executor and thread references but holds its own id. Changing the id on the
     * copy later leaves the original untouched.
     */
    @Override
    public NewAddFavoriteCollocation clone() {
        return new NewAddFavoriteCollocation(collocationService, interactorExecutor, postInteractionThread).setCollocationId(collocationId);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return collocationService.newAddFavoriteCollocation(collocationId);
    }
}
