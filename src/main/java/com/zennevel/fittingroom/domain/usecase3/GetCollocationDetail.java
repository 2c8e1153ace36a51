/*
 * Fetches one collocation from the repository by id, along with a flag that is forwarded with the
 * request. Both values are set through chainable setters before the interactor runs, and
 * buildObservable reads them at build time. clone goes through copy, which keeps both settings.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationDetail extends RepositoryBackedInteractor<Collocation> {

    /**
     * Holds 0 until setCollocationId is called.
     */
    private int collocationId;

    /**
     * Starts as true, so callers that never call setIncludeHidden send true.
     */
    private boolean includeHidden = true;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so a clone is built through the constructor and keeps both request
        // fields.
        return copy();
    }

    @Inject
    public GetCollocationDetail(
            CollocationApi collocationApi,
            BackgroundExecutor interactorExecutor,
            ThreadScheduler postInteractionThread,
            ViewHelper viewHelper
    ) {
        super(collocationApi, interactorExecutor, postInteractionThread, viewHelper);
    }

    public GetCollocationDetail setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    public GetCollocationDetail setIncludeHidden(boolean includeHidden) {
        this.includeHidden = includeHidden;
        return this;
    }


    /**
     * Builds a new instance over the same four dependencies, carrying over collocationId and
     * includeHidden.
     */
    public GetCollocationDetail copy(){
        return new GetCollocationDetail(
                repository,
                interactorExecutor,
                postInteractionThread,
                viewHelper)
                .setCollocationId(collocationId)
                .setIncludeHidden(includeHidden);
    }

    @Override
    protected Observable<Collocation> buildObservable() {
        // Sends collocationId and includeHidden to getCollocation in that order.
        return repository.getCollocation(collocationId, includeHidden);
    }

}
