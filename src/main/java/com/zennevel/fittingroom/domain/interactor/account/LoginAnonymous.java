/*
 * Anonymous login use case: it takes no input, and buildObservable returns the stream from
 * AccountService.loginAnonymous() as its AnonymousAccount result.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Logs in without an account; the service keeps the anonymous session.
 */
public class LoginAnonymous extends AccountInteractor<AnonymousAccount> {

    /**
     * The three arguments go unchanged to AccountInteractor; the injector supplies them.
     */
    @Inject
    public LoginAnonymous(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<AnonymousAccount> buildObservable() {
        // Each call asks the service for a new login stream; nothing is held in this class.
        return accountService.loginAnonymous();
    }
}
