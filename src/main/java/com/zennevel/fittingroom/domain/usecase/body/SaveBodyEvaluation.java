/*
 * Submits a body evaluation through BodyMeasureApi.submitBodyEvaluation, and the result type is
 * EmptyResult rather than a model object. The evaluation must be set with the chained setter
 * before buildObservable runs, because that method reads the field at build time.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyEvaluation;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveBodyEvaluation extends BaseUseCase<EmptyResult> {

    private BodyMeasureApi repository;
    /**
     * Null until setBodyEvaluation is called. The value present when buildObservable runs is the
     * one submitted, and it stays on the instance for later runs.
     */
    private BodyEvaluation bodyEvaluation;

    @Inject
    protected SaveBodyEvaluation(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(threadExecutor, postExecutionThread, viewHelper);
        this.repository = repository;
    }

    /**
     * Returns this so that configuration and use can be chained.
     */
    public SaveBodyEvaluation setBodyEvaluation(BodyEvaluation bodyEvaluation) {
        this.bodyEvaluation = bodyEvaluation;
        return this;
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        // Passes the current field as it is. A value set after this runs does not change the
        // submission already built.
        return repository.submitBodyEvaluation(bodyEvaluation);
    }
}
