/*
 * Reads the user's detail info through UserDetailInfoQuery as is, only adding an injectable
 * constructor that forwards the user api, executor, scheduler and view helper.
 */
package com.zennevel.fittingroom.domain.interactor.user;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;

import javax.inject.Inject;

/**
 * The user's detail info, as UserDetailInfoQuery reads it.
 */
public class UserInfoUseCase extends UserDetailInfoQuery {
    @Inject
    public UserInfoUseCase(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }
}
