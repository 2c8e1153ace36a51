/*
 * Loads a single SPU set by its integer id. setSpuSetId should be called before the use case runs,
 * since buildObservable reads the field at that time; if it is never set, the request is made with
 * id 0.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.home.GetSpuSetByIdResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetSpuSetByIdUseCase extends RepositoryBackedInteractor<GetSpuSetByIdResponse> {

    private int spuSetId;

    /**
     * Returns this so the id can be set inline right before running the use case.
     */
    public GetSpuSetByIdUseCase setSpuSetId(int spuSetId) {
        this.spuSetId = spuSetId;
        return this;
    }

    @Inject
    public GetSpuSetByIdUseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                                ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }


    @Override
    protected Observable<GetSpuSetByIdResponse> buildObservable() {
        return repository.getSpuSetById(spuSetId);
    }
}
