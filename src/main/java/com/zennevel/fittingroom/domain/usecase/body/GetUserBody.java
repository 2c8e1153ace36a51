/*
 * Fetches the user body by returning BodyMeasureApi.getUserBody() from buildObservable, with no
 * flags or input. The executor, scheduler and view helper go to BaseUseCase.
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

public class GetUserBody extends BaseUseCase<UserBody> {

    private BodyMeasureApi repository;

    /**
     * Protected, so code outside the package relies on injection or GetUserBodyFactory to get
     * instances.
     */
    @Inject
    protected GetUserBody(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(threadExecutor, postExecutionThread, viewHelper);
        this.repository = repository;
    }

    @Override
    protected Observable<UserBody> buildObservable() {
        // Holds no state besides the repository, so repeated runs make the same call.
        return repository.getUserBody();
    }
}
