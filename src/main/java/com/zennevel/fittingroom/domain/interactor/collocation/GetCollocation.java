/*
 * Loads one Collocation by id from CollocationService. The id is set through a chained setter, and
 * clone produces a new instance with the same dependencies and id, so a configured request can be
 * copied and run separately.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocation extends CollocationInteractor<Collocation> {

    private int collocationId;

    @Inject
    public GetCollocation(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    public GetCollocation setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    /**
     * Builds through the constructor rather than Object.clone, so the copy shares the service,
     * executor and thread but has its own id field.
     */
    @Override
    public GetCollocation clone() {
        return new GetCollocation(collocationService, interactorExecutor, postInteractionThread).setCollocationId(collocationId);
    }

    @Override
    protected Observable<Collocation> buildObservable() {
        return collocationService.getCollocation(collocationId);
    }
}
