/*
 * Interactor that asks AccountService to check a nickname and emits the check result. The caller
 * sets the name with setNickName before starting it, because buildObservable reads the field at
 * the moment execute runs.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.account.NeckNameCheckBean;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 校验昵称
 */
public class CheckNickName extends AccountInteractor<NeckNameCheckBean> {
    /**
     * Null until setNickName is called; the empty checkConditions does not reject a missing name.
     */
    private String nick_name;

    @Inject
    public CheckNickName(AccountService accountService,
                         InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<NeckNameCheckBean> buildObservable() {
        return accountService.checkNeckName(nick_name);
    }

    @Override
    protected void checkConditions() {
    }


    /**
     * Returns this so the setter chains straight into execute.
     */
    public CheckNickName setNickName(String nick_name) {
        this.nick_name = nick_name;
        return this;
    }
}
