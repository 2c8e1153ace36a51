/*
 * Loads the latest saved user body by returning BodyMeasureApi.getLatestUserBody() from
 * buildObservable. The executor, scheduler and view helper are handed to BaseUseCase.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetDefaultUserBody extends BaseUseCase<UserBody> {

    private BodyMeasureApi repository;

    /**
     * Protected constructor, so instances outside the package come from injection or
     * GetDefaultUserBodyFactory.
     */
    @Inject
    protected GetDefaultUserBody(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(threadExecutor, postExecutionThread, viewHelper);
        this.repository = repository;
    }

    @Override
    protected Observable<UserBody> buildObservable() {
        // Has no parameters, so every run makes the same repository call with nothing configured
        // beforehand.
        return repository.getLatestUserBody();
    }
}
