/*
 * Marks one collocation SKU as a favorite by passing the id set through setCollocationSkuId to
 * CollocationService when the observable is built.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddFavoriteCollocationSku extends CollocationInteractor<Void> {
    private int collocationSkuId;

    @Inject
    public AddFavoriteCollocationSku(CollocationService collocationService,
                                     InteractorExecutor interactorExecutor,
                                     PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    public AddFavoriteCollocationSku setCollocationSkuId(int collocationSkuId) {
        this.collocationSkuId = collocationSkuId;
        return this;
    }

    /**
     * Reads collocationSkuId at build time, so the value from the last setter call before building
     * is the one sent; it is 0 if the setter was never called.
     */
    @Override
    protected Observable<Void> buildObservable() {
        return collocationService.addFavoriteCollocationSku(collocationSkuId);
    }
}
