/*
 * Emits an Integer read from the user API's getScore. It takes no input, so buildObservable just
 * returns that call.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UnreadCountInteractor extends RepositoryQuery<Integer> {

    @Inject
    public UnreadCountInteractor(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler postHandler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, postHandler, viewHelper);
    }

    /**
     * No parameters are set or checked; the value is whatever getScore emits.
     */
    @Override
    protected Observable<Integer> buildObservable() {
        return repository.getScore();
    }
}
