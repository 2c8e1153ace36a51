/*
 * Fetches shoes information for one collocation item from the repository. The shoes id is set
 * through a chainable setter before the interactor runs, and buildObservable reads it at build
 * time.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoesInfo;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationShoesInfo extends RepositoryBackedInteractor<CollocationShoesInfo> {

    /**
     * Holds 0 until setShoesId is called.
     */
    private int shoesId;

    @Inject
    public GetCollocationShoesInfo(CollocationApi collocationApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    public GetCollocationShoesInfo setShoesId(int shoesId) {
        this.shoesId = shoesId;
        return this;
    }

    @Override
    protected Observable<CollocationShoesInfo> buildObservable() {
        // Forwards the stored id to getShoesInfo on the repository.
        return repository.getShoesInfo(shoesId);
    }
}
