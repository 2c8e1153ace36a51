/*
 * Fetches a single new SPU from CollocationApi by the id stored with setSpuId, which returns this
 * so it can be chained before the use case runs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetNewSpuInteractor extends RepositoryBackedInteractor<NewSpu> {
    /**
     * Package-private and 0 by default, so a build before setSpuId requests id 0.
     */
    int spuId;

    @Inject
    public GetNewSpuInteractor(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<NewSpu> buildObservable() {
        return repository.getNewSpuById(spuId);
    }

    public GetNewSpuInteractor setSpuId(int spuId) {
        this.spuId = spuId;
        return this;
    }


}
