/*
 * Returns the user's like set as a UserLikeSet stream via UserApi.getUserLikeSet. The repository
 * and scheduling dependencies arrive through RepositoryQuery, and the protected constructor
 * restricts direct construction to this package and subclasses.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.UserLikeSet;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserLikeSetQuery extends RepositoryQuery<UserLikeSet> {

    @Inject
    protected UserLikeSetQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<UserLikeSet> buildObservable() {
        // Takes no parameters, so nothing needs to be configured on the instance before building.
        return repository.getUserLikeSet();
    }
}
