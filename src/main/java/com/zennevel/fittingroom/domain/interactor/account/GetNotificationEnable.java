/*
 * Interactor that emits the notification switch state from AccountService.getNotificationEnable.
 * It takes no input and keeps the base checkConditions, which accepts every call.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.account.NotificationEnable;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 获取通知开关状态
 */
public class GetNotificationEnable extends AccountInteractor<NotificationEnable> {

    @Inject
    public GetNotificationEnable(AccountService accountService,
                                 InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<NotificationEnable> buildObservable() {
        // Called afresh on each execute, so every run asks the service again.
        return accountService.getNotificationEnable();
    }

}
