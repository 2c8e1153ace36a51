/*
 * WeChat login use case: setCode stores the authorization code and buildObservable hands that
 * stored value to AccountService.loginByWechat, so the code must be set before the observable is
 * built.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.account.WechatAccount;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Logs in with the code that the WeChat authorization returned.
 */
public class LoginByWechat extends AccountInteractor<WechatAccount> {
    /**
     * Null until setCode runs and never cleared here, so a later run of the same instance reuses
     * it.
     */
    private String code;

    @Inject
    public LoginByWechat(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<WechatAccount> buildObservable() {
        return accountService.loginByWechat(code);
    }

    /**
     * Returns this for chaining.
     */
    public LoginByWechat setCode(String code) {
        this.code = code;
        return this;
    }
}
