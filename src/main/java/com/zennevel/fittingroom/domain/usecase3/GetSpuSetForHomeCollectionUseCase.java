/*
 * Fetches the SPU sets of one home collection, with the id stored by setHomeCollectionId and read
 * when buildObservable runs. The constructor is package-private, so code outside this package
 * cannot call new on it.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetForHomeCollectionResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetSpuSetForHomeCollectionUseCase extends RepositoryBackedInteractor<GetSpuSetForHomeCollectionResponse> {

    /**
     * Is 0 if the setter is never called, and that value is sent as is.
     */
    private int homeCollectionId;

    @Inject
    GetSpuSetForHomeCollectionUseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                                      ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    public GetSpuSetForHomeCollectionUseCase setHomeCollectionId(int homeCollectionId) {
        this.homeCollectionId = homeCollectionId;
        return this;
    }


    @Override
    protected Observable<GetSpuSetForHomeCollectionResponse> buildObservable() {
        // The int is passed by value at this moment, so changing the id afterwards does not alter
        // the Observable already returned.
        return repository.getHomeCollocationSpuSets(homeCollectionId);
    }
}
