/*
 * Interactor that sets one notification flag: buildObservable calls
 * accountService.setNotificationEnable with the fixed key "article_comment" and the current enable
 * value, and emits a Boolean.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SetNotificationEnable extends AccountInteractor<Boolean>{

    /**
     * Package-private and false by default, so without a setEnable call the request carries false.
     */
    boolean enable;

    @Inject
    public SetNotificationEnable(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        return accountService.setNotificationEnable("article_comment", enable);
    }

    /**
     * Returns this for chaining; the flag persists on the instance for later builds.
     */
    public SetNotificationEnable setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }
}
