/*
 * Use case whose stream is the user detail info from AccountService; it keeps no state of its own
 * and passes its three constructor arguments unchanged to AccountInteractor.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetUserDetailInfo extends AccountInteractor<UserDetailInfo> {

    @Inject
    public GetUserDetailInfo(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<UserDetailInfo> buildObservable() {
        // The service is asked again each time this method is called, so no result is cached in
        // this class.
        return accountService.getUserDetailInfo();
    }
}
