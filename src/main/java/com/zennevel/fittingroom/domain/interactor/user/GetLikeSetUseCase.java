/*
 * Reads the user's liked collocations through UserLikeSetQuery as is, only adding an injectable
 * constructor that forwards the user api, executor, scheduler and view helper.
 */
package com.zennevel.fittingroom.domain.interactor.user;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.UserLikeSetQuery;

import javax.inject.Inject;

/**
 * The user's liked collocations, as UserLikeSetQuery reads them.
 */
public class GetLikeSetUseCase extends UserLikeSetQuery {
    @Inject
    public GetLikeSetUseCase(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }
}
