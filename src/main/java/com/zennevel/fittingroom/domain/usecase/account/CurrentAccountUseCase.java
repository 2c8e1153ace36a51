package com.zennevel.fittingroom.domain.usecase.account;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import javax.inject.Inject;

/**
 * The signed-in account, as AccountUseCase2 reads it.
 */
public class CurrentAccountUseCase extends AccountUseCase2 {
    @Inject
    public CurrentAccountUseCase(UserApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }
}
