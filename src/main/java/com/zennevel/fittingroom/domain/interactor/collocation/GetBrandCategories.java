/*
 * Retrieves the brand categories as a Bundle of BrandCategory from CollocationService. It takes no
 * parameters, so an instance can be run as is without any setter call; the inherited executor and
 * post-interaction thread come in through the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.BrandCategory;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBrandCategories extends CollocationInteractor<Bundle<BrandCategory>> {

    @Inject
    public GetBrandCategories(CollocationService collocationService,
                              InteractorExecutor interactorExecutor,
                              PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Calls the service anew each time the observable is built.
     */
    @Override
    protected Observable<Bundle<BrandCategory>> buildObservable() {
        return collocationService.getBrandCategories();
    }
}
