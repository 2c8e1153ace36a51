/*
 * Interactor that forwards a single boolean to accountService.setBodyInitStatus; callers set the
 * flag through the chainable setBodyInit before the Observable is built.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SetBodyInitStatus extends AccountInteractor<Void> {

    /**
     * Defaults to false, so building without calling setBodyInit sends false.
     */
    private boolean isBodyInit;

    @Inject
    public SetBodyInitStatus(AccountService accountService, InteractorExecutor interactorExecutor,
                             PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return accountService.setBodyInitStatus(isBodyInit);
    }

    @Override
    protected void checkConditions() {
    }

    /**
     * Returns this so the call can be chained; the value stays on the instance and is reused by
     * every later build until it is set again.
     */
    public SetBodyInitStatus setBodyInit(boolean bodyInit) {
        isBodyInit = bodyInit;
        return this;
    }
}
