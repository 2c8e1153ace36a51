/*
 * Fetches one collocation SKU from the repository by SKU id. The id is set through a chainable
 * setter, and buildObservable reads it at build time. clone routes through copy, which builds a
 * new instance over the same four injected collaborators.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationSkuDetail extends RepositoryBackedInteractor<CollocationSku> {

    /**
     * Holds 0 until setSkuId is called.
     */
    private int skuId;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so a clone is made through the constructor rather than Object.clone.
        return copy();
    }

    @Inject
    public GetCollocationSkuDetail(
            CollocationApi collocationApi,
            BackgroundExecutor interactorExecutor,
            ThreadScheduler postInteractionThread,
            ViewHelper viewHelper
    ) {
        super(collocationApi, interactorExecutor, postInteractionThread, viewHelper);
    }

    public GetCollocationSkuDetail setSkuId(int skuId) {
        this.skuId = skuId;
        return this;
    }

    /**
     * Reuses the inherited repository, executor, post-interaction thread and view helper, passing
     * them in constructor order.
     */
    public GetCollocationSkuDetail copy() {
        return new GetCollocationSkuDetail(
                repository,
                interactorExecutor,
                postInteractionThread,
                viewHelper);
    }

    @Override
    protected Observable<CollocationSku> buildObservable() {
        // Forwards the stored id to getCollocationSku on the repository.
        return repository.getCollocationSku(skuId);
    }

}
