/*
 * Runs clearCache on the inherited repository as a Void RepositoryQuery; it holds no input, so it
 * can run straight after construction.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LogoutUser extends RepositoryQuery<Void> {

    @Inject
    public LogoutUser(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.clearCache();
    }

    /**
     * With this empty body the inherited checkConditions logic is not run for this query.
     */
    @Override
    protected void checkConditions() {
    }

}
