/*
 * Sends a survey version number through UserApi. withVersion stores the number and returns this,
 * and buildObservable passes it to the api call. The result type is Void, so subscribers learn
 * only whether the call completed or failed.
 */
package com.zennevel.fittingroom.domain.interactor.user;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Records the recommendation survey version that the user has finished.
 */
public class SubmitSurveyUseCase extends BaseUseCase<Void> {
    private UserApi repository;
    /**
     * An int, so it is 0 when withVersion was never called.
     */
    private int version;

    @Inject
    public SubmitSurveyUseCase(UserApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(backgroundExecutor, threadScheduler, viewHelper);
        this.repository = repository;
    }

    public SubmitSurveyUseCase withVersion(int version) {
        this.version = version;
        return this;
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.removeFollow(version);
    }
}
