/*
 * Logout use case with no input: buildObservable returns AccountService.logout(). The stream is
 * typed Void, and RxJava 2 rejects null items, so subscribers can only see completion or an error.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class Logout extends AccountInteractor<Void> {

    /**
     * Dependencies pass straight to AccountInteractor.
     */
    @Inject
    public Logout(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return accountService.logout();
    }
}
