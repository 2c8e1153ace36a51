/*
 * Requests a bundle of shops from the collocation service, filtered by a support flag the caller
 * sets before execution. buildObservable passes the flag, as currently stored, straight to the
 * service.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetShops extends CollocationInteractor<Bundle<Shop>> {
    /**
     * A boxed Boolean, so it starts as null until setSupportDIY is called. In that case null, not
     * false, is handed to getShops.
     */
    private Boolean isSupportDIY;

    @Inject
    GetShops(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    public GetShops setSupportDIY(Boolean supportDIY) {
        isSupportDIY = supportDIY;
        return this;
    }

    @Override
    protected Observable<Bundle<Shop>> buildObservable() {
        return collocationService.getShops(isSupportDIY);
    }
}
