/*
 * Fetches a Bundle of new collocation SKUs from CollocationApi with no parameters, and can copy
 * itself onto the same collaborators. With no state of its own, a copy sends the same request as
 * the instance it came from.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.model.collocation.NewCollocationSku;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetNewCollocationSkuBundleInteractor extends RepositoryBackedInteractor<Bundle<NewCollocationSku>> {
    @Inject
    public GetNewCollocationSkuBundleInteractor(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Bundle<NewCollocationSku>> buildObservable() {
        return repository.getNewCollocationSkus();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public GetNewCollocationSkuBundleInteractor copy() {
        return new GetNewCollocationSkuBundleInteractor(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

}
