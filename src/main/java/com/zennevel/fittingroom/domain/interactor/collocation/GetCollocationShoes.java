/*
 * Fetches the shoe information for one collocation. A caller sets the id through the chaining
 * setter, and buildObservable passes that id to CollocationService.getCollocationShoes, whose
 * Observable is the interactor's result.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoesInfo;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationShoes extends CollocationInteractor<CollocationShoesInfo> {

    /**
     * Read only when buildObservable runs, so it must be set before then. Left unset, the id sent
     * to the service is 0.
     */
    private int collocationId;

    @Inject
    public GetCollocationShoes(CollocationService collocationService,
                               InteractorExecutor interactorExecutor,
                               PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Returns this so the setter can be chained straight into the next call on the interactor.
     */
    public GetCollocationShoes setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    @Override
    protected Observable<CollocationShoesInfo> buildObservable() {
        return collocationService.getCollocationShoes(collocationId);
    }
}
