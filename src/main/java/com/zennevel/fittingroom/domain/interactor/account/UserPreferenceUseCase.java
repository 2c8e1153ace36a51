/*
 * Makes UserPreferenceQuery injectable under this name. It adds no behaviour and passes its four
 * collaborators to the parent unchanged.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.UserPreferenceQuery;

import javax.inject.Inject;

/**
 * The user's style preference, as UserPreferenceQuery reads it.
 */
public class UserPreferenceUseCase extends UserPreferenceQuery {
    /**
     * Each argument goes to the parent in the same order it arrives here, so the query receives
     * the injected UserApi, executor, scheduler and view helper as they are.
     */
    @Inject
    public UserPreferenceUseCase(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }
}
