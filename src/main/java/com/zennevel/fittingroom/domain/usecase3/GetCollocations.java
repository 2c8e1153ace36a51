/*
 * Fetches the collocation list for one spu, given as a String id, from a CollocationApi repository
 * through getNewSpuCollocations.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetCollocations extends RepositoryBackedInteractor<List<NewSpu.Collocation>> {

    /**
     * Null until setSpuId is called, and passed unchanged to the repository.
     */
    private String spuId;

    /**
     * Package-private, so code outside this package gets instances through injection or
     * GetCollocationsFactory2, not through new.
     */
    @Inject
    GetCollocations(CollocationApi dataRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(dataRepository, backgroundExecutor, threadScheduler, viewHelper);
    }

    public GetCollocations setSpuId(String spuId) {
        this.spuId = spuId;
        return this;
    }

    @Override
    protected Observable<List<NewSpu.Collocation>> buildObservable() {
        return repository.getNewSpuCollocations(spuId);
    }

}
