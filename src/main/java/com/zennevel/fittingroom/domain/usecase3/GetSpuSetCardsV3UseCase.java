/*
 * Fetches the V3 card data for one SPU set, identified by an id stored through setSpuSetId and
 * read when buildObservable runs. The constructor is package-private, so code outside this package
 * cannot call new on it.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetCardsV3Response;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetSpuSetCardsV3UseCase extends RepositoryBackedInteractor<GetSpuSetCardsV3Response>{

    /**
     * Stays 0 until setSpuSetId is called, and that 0 is then sent as the id.
     */
    private int spuSetId;

    @Inject
    GetSpuSetCardsV3UseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                           ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    public GetSpuSetCardsV3UseCase setSpuSetId(int spuSetId) {
        this.spuSetId = spuSetId;
        return this;
    }

    @Override
    protected Observable<GetSpuSetCardsV3Response> buildObservable() {
        return repository.getSpuSetCardsV3(spuSetId);
    }
}
