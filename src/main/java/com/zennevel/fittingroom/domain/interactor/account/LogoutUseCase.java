/*
 * Adds nothing to Logout except its own @Inject constructor, so it can be injected as a separate
 * type while building the same stream.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import javax.inject.Inject;

/**
 * Logs the account out, as Logout does.
 */
public class LogoutUseCase extends Logout {
    /**
     * Arguments go unchanged to Logout.
     */
    @Inject
    public LogoutUseCase(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }
}
