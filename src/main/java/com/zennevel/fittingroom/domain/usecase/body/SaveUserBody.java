/*
 * Sends an edited UserBody and a refresh flag through BodyMeasureApi.updateUserBodyWithFlag, and
 * emits whatever UserBody the repository returns. Callers set both values with the chained setters
 * before buildObservable runs.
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

public class SaveUserBody extends BaseUseCase<UserBody> {

    private BodyMeasureApi repository;
    private UserBody userBody;
    /**
     * refresh starts false and userBody starts null. Both stay on the instance between runs, so a
     * reused instance resends earlier values unless they are set again.
     */
    private boolean refresh = false;

    @Inject
    protected SaveUserBody(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(threadExecutor, postExecutionThread, viewHelper);
        this.repository = repository;
    }

    /**
     * Returns this so that setUserBody and setRefresh can be chained.
     */
    public SaveUserBody setUserBody(UserBody userBody) {
        this.userBody = userBody;
        return this;
    }

    public SaveUserBody setRefresh(boolean refresh) {
        this.refresh = refresh;
        return this;
    }

    @Override
    protected Observable<UserBody> buildObservable() {
        // Reads both fields at build time. For example, with no setter called, the call becomes
        // updateUserBodyWithFlag(null, false).
        return repository.updateUserBodyWithFlag(userBody, refresh);
    }
}
