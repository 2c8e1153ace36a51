/*
 * Adds nothing to GetAccountInfo except an @Inject constructor, so the injector can build this
 * type on its own.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import javax.inject.Inject;

/**
 * The signed-in customer's profile, as GetAccountInfo reads it.
 */
public class GetCustomerUseCase extends GetAccountInfo {
    /**
     * All three dependencies go unchanged to the GetAccountInfo constructor.
     */
    @Inject
    public GetCustomerUseCase(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }
}
