/*
 * Mobile login use case: callers store the mobile number and security code through the chaining
 * setters, and buildObservable passes both, as they stand at that moment, to
 * AccountService.loginByAccount.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.account.MobileAccount;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Logs in with a mobile number and the SMS code sent to it.
 */
public class LoginByAccount extends AccountInteractor<MobileAccount> {
    /**
     * Both fields start null and keep their last values, so a reused instance logs in with the
     * earlier inputs unless the setters run again.
     */
    private String mobile;
    private String securityCode;

    @Inject
    public LoginByAccount(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<MobileAccount> buildObservable() {
        return accountService.loginByAccount(mobile, securityCode);
    }

    /**
     * Returns this, so setMobile(m).setSecurityCode(c) can be chained before the use case runs.
     */
    public LoginByAccount setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public LoginByAccount setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }
}
