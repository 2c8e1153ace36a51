/*
 * Fetches one collocation from the repository by id. The id is set through a chainable setter, and
 * buildObservable reads it at build time. copy and clone build an independent instance over the
 * same four collaborators with the id carried over.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationById extends RepositoryBackedInteractor<Collocation> {

    /**
     * Holds 0 until setCollocationId is called.
     */
    private int collocationId;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so a clone goes through the constructor rather than Object.clone.
        return copy();
    }

    @Inject
    GetCollocationById(
            CollocationApi api,
            BackgroundExecutor executor,
            ThreadScheduler post,
            ViewHelper viewHelper) {
        super(api, executor, post, viewHelper);
    }

    public GetCollocationById setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }


    /**
     * The constructor is package-private, so this copy path only works from within this class's
     * package.
     */
    public GetCollocationById copy() {
        GetCollocationById getCollocationById = new GetCollocationById(
                repository,
                interactorExecutor,
                postInteractionThread,
                viewHelper
        );
        // Carries the id across so that the copy requests the same collocation as the original.
        getCollocationById.setCollocationId(collocationId);
        return getCollocationById;
    }


    @Override
    protected Observable<Collocation> buildObservable() {
        // Forwards the stored id to getCollocationById on the repository.
        return repository.getCollocationById(collocationId);
    }
}
