/*
 * Emits the unread count as an Integer by returning UserApi.getUnreadCount through the
 * RepositoryQuery base. That base stores the repository and forwards the scheduling dependencies.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IntegerQuery extends RepositoryQuery<Integer> {

    @Inject
    public IntegerQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Integer> buildObservable() {
        return repository.getUnreadCount();
    }

    /**
     * This no-op override means the inherited condition check does not run before this query
     * builds its stream.
     */
    @Override
    protected void checkConditions() {
        // Do nothing
    }
}
