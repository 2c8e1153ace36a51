/*
 * Reads the stored body evaluation through BodyMeasureApi.getBodyEvaluation and passes the
 * executor, scheduler and view helper to BaseUseCase, which handles the run.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyEvaluation;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBodyEvaluation extends BaseUseCase<BodyEvaluation> {

    private BodyMeasureApi repository;

    /**
     * Protected, so other packages get instances through injection or GetBodyEvaluationFactory
     * rather than calling new.
     */
    @Inject
    protected GetBodyEvaluation(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(threadExecutor, postExecutionThread, viewHelper);
        this.repository = repository;
    }

    @Override
    protected Observable<BodyEvaluation> buildObservable() {
        // Needs no setup before running. Each run makes a new repository call, and nothing is
        // stored on this object.
        return repository.getBodyEvaluation();
    }
}
