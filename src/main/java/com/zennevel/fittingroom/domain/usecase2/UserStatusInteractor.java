/*
 * Fetches the current UserStatus from the user API. With no inputs, buildObservable returns
 * getUserStatus directly.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.UserStatus;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 获取用户信息
 */
public class UserStatusInteractor extends RepositoryQuery<UserStatus> {

    /**
     * Package-private, so outside this package it is built through the injector or the factory.
     */
    @Inject
    UserStatusInteractor(UserApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler postHandler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, postHandler, viewHelper);
    }

    /**
     * No parameters; the emitted status depends only on the API.
     */
    @Override
    protected Observable<UserStatus> buildObservable() {
        return repository.getUserStatus();
    }
}
