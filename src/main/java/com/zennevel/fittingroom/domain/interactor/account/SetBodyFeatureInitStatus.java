/*
 * Interactor with no inputs whose Observable is whatever accountService.setBodyFeatureInitStatus()
 * returns; the service, executor and post-interaction thread go straight to AccountInteractor, and
 * checkConditions is left empty, so nothing is validated before building.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SetBodyFeatureInitStatus extends AccountInteractor<Void> {

    @Inject
    public SetBodyFeatureInitStatus(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return accountService.setBodyFeatureInitStatus();
    }

    @Override
    protected void checkConditions() {
    }

}
