/*
 * Package-private base for account interactors that holds the injected AccountService used by each
 * subclass's buildObservable, passing the executor and result scheduler up to Interactor.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.service.AccountService;

abstract class AccountInteractor<T> extends Interactor<T> {

    /**
     * Package-visible so subclasses read it directly.
     */
    AccountService accountService;

    AccountInteractor(AccountService accountService,
                      InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.accountService = accountService;
    }
}
