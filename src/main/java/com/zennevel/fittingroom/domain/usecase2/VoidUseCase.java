/*
 * Logs the user out. buildObservable returns the user API's logout Observable, which carries Void,
 * so subscribers learn only whether the call completed or failed.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VoidUseCase extends RepositoryQuery<Void> {

    @Inject
    public VoidUseCase(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Takes no input, so there is nothing to set before the request is built.
     */
    @Override
    protected Observable<Void> buildObservable() {
        return repository.logout();
    }
}
