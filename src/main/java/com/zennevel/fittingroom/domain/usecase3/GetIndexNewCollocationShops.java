/*
 * Loads a PageResult of IndexNewCollocationShop by returning the repository's getIndexShops
 * observable from buildObservable. No page or size is passed, so every instance asks for the same
 * result, and the constructor only forwards its collaborators to the superclass.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.IndexNewCollocationShop;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetIndexNewCollocationShops extends RepositoryBackedInteractor<PageResult<IndexNewCollocationShop>> {
    @Inject
    public GetIndexNewCollocationShops(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<PageResult<IndexNewCollocationShop>> buildObservable() {
        return repository.getIndexShops();
    }
}
