/*
 * Loads one CollocationSpu by an integer spu id from a CollocationApi repository, and can pass
 * that same id to the repository's invalidateCache for the CollocationSpu type. setSpuId should
 * come first, since both buildObservable and cacheSpu read the stored id.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationSpu extends RepositoryBackedInteractor<CollocationSpu> {

    private int spuId;

    @Inject
    public GetCollocationSpu(CollocationApi dataRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(dataRepository, backgroundExecutor, threadScheduler, viewHelper);
    }

    public GetCollocationSpu setSpuId(int spuId) {
        this.spuId = spuId;
        return this;
    }

    /**
     * Passes the id to getCollocationSpuByIndex. The id is read at build time, so a later setSpuId
     * affects only the next build.
     */
    @Override
    protected Observable<CollocationSpu> buildObservable() {
        return repository.getCollocationSpuByIndex(spuId);
    }

    /**
     * Passes the current spuId to repository.invalidateCache. If setSpuId has not been called yet, 0 is
     * sent. Returns this for chaining.
     */
    public GetCollocationSpu cacheSpu() {
        repository.invalidateCache(CollocationSpu.class, spuId);
        return this;
    }
}
