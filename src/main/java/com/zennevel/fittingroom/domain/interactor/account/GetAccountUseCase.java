/*
 * Adds nothing to GetCurrentAccount but its own @Inject constructor, which lets the injector
 * create this type directly.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import javax.inject.Inject;

/**
 * The signed-in account, as GetCurrentAccount reads it.
 */
public class GetAccountUseCase extends GetCurrentAccount {
    /**
     * The account service, interactor executor and post-interaction thread pass unchanged to
     * GetCurrentAccount.
     */
    @Inject
    public GetAccountUseCase(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }
}
