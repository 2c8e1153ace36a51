/*
 * Requests a verification code for one mobile number through the AccountService. Callers set the
 * number with setMobile, and buildObservable then passes that number to the service.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Asks the server to send an SMS code to the mobile number.
 */
public class SendVerifyCode extends AccountInteractor<Void> {
    /**
     * Stays null until setMobile runs, and buildObservable hands whatever is stored here to the
     * service unchecked.
     */
    private String mobile;

    @Inject
    public SendVerifyCode(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return accountService.sendVerifyCode(mobile);
    }

    /**
     * Returns this so setting the number and running the interactor fit in one chain.
     */
    public SendVerifyCode setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }
}
