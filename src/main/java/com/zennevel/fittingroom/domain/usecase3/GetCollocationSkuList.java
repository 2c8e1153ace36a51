/*
 * Fetches SKU data for one collocation from the repository, keyed by the collocation id. The id is
 * set through a chainable setter, and buildObservable reads it at build time. clone routes through
 * copy, which builds a new instance over the same four injected collaborators.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationSkuList extends RepositoryBackedInteractor<CollocationSku> {

    /**
     * Holds 0 until setCollocationId is called.
     */
    private int collocationId;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so a clone is made through the constructor rather than Object.clone.
        return copy();
    }

    @Inject
    public GetCollocationSkuList(
            CollocationApi collocationApi,
            BackgroundExecutor interactorExecutor,
            ThreadScheduler postInteractionThread,
            ViewHelper viewHelper
    ) {
        super(collocationApi, interactorExecutor, postInteractionThread, viewHelper);
    }

    public GetCollocationSkuList setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    /**
     * Passes the inherited collaborators to the constructor in their original order.
     */
    public GetCollocationSkuList copy() {
        return new GetCollocationSkuList(
                repository,
                interactorExecutor,
                postInteractionThread,
                viewHelper);
    }

    @Override
    protected Observable<CollocationSku> buildObservable() {
        // Forwards the stored collocation id to getCollocationSkuDetail on the repository.
        return repository.getCollocationSkuDetail(collocationId);
    }

}
