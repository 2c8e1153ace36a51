/*
 * Reports whether the new-user flag is set by returning the repository's Boolean observable. The
 * RepositoryQuery base keeps the UserApi and forwards the executor, scheduler and helper to the
 * base use case.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BooleanQuery extends RepositoryQuery<Boolean> {

    @Inject
    public BooleanQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        return repository.isNewUserFlagSet();
    }

    /**
     * This empty override means that any precondition the inherited checkConditions would enforce
     * is skipped for this query.
     */
    @Override
    protected void checkConditions() {
        // Do nothing
    }
}
