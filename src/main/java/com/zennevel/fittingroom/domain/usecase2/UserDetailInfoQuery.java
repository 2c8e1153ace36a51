/*
 * Loads detailed user information as UserDetailInfo by returning UserApi.getUserDetailInfo through
 * RepositoryQuery. The class also replaces the inherited condition check with an empty method, so
 * building this query is not gated by that check.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserDetailInfoQuery extends RepositoryQuery<UserDetailInfo> {

    @Inject
    public UserDetailInfoQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<UserDetailInfo> buildObservable() {
        return repository.getUserDetailInfo();
    }

    /**
     * Whatever precondition the base checkConditions would apply is bypassed here.
     */
    @Override
    protected void checkConditions() {
        // Do nothing
    }
}
