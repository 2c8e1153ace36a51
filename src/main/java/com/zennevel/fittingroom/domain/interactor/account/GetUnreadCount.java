/*
 * Interactor emitting the unread message count from AccountService.getUnreadCount as an Integer.
 * It needs no input, and its checkConditions override is empty like the base default.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 获取消息盒子未读消息数量
 */

public class GetUnreadCount extends AccountInteractor<Integer> {

    @Inject
    public GetUnreadCount(AccountService accountService,
                          InteractorExecutor interactorExecutor,
                          PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Integer> buildObservable() {
        // The service is asked again on each execute, so repeated runs fetch a current count.
        return accountService.getUnreadCount();
    }

    @Override
    protected void checkConditions() {
    }
}
