/*
 * Interactor wrapping AccountService.getCurrentAccount with no parameters; it keeps the base
 * checkConditions, which checks nothing.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * GetCurrentAccount
 */
public class GetCurrentAccount extends AccountInteractor<Account> {

    @Inject
    public GetCurrentAccount(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Account> buildObservable() {
        // When started through execute, the result reaches callbacks on the scheduler from
        // PostInteractionThread.
        return accountService.getCurrentAccount();
    }
}
