/*
 * Interactor whose work is AccountService.getCustomer, emitting the logged-in customer. It needs
 * no input, and its checkConditions override is empty, the same as the base default.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 获取当前登录用户信息
 */
public class GetAccountInfo extends AccountInteractor<Customer> {

    @Inject
    public GetAccountInfo(AccountService accountService,
                          InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Customer> buildObservable() {
        // getCustomer is invoked again on every execute, executeSync or getObservable call.
        return accountService.getCustomer();
    }

    @Override
    protected void checkConditions() {
    }


}
