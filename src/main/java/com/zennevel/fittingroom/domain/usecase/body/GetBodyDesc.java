/*
 * Fetches the body description by handing BodyMeasureApi.getBodyDesc() to BaseUseCase, which
 * receives the executor, scheduler and view helper through the constructor.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDesc;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBodyDesc extends BaseUseCase<BodyDesc> {

    private BodyMeasureApi repository;

    /**
     * Protected, so code outside the package and its subclasses obtains instances through
     * injection or GetBodyDescFactory.
     */
    @Inject
    protected GetBodyDesc(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(threadExecutor, postExecutionThread, viewHelper);
        this.repository = repository;
    }

    @Override
    protected Observable<BodyDesc> buildObservable() {
        // Takes no input, so every run makes the same repository call. This class keeps no result
        // between runs.
        return repository.getBodyDesc();
    }
}
