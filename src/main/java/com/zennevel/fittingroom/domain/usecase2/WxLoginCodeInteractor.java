/*
 * Sends an authorization code to the user API's bindWechat and emits a WxLoginResponse. The code
 * is set with the chained setCode before the observable is built.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.WxLoginResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WxLoginCodeInteractor extends RepositoryQuery<WxLoginResponse> {
    /**
     * Null until setCode runs, so a query built first passes null.
     */
    private String code;

    @Inject
    public WxLoginCodeInteractor(UserApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    /**
     * Returns this so the code can be set and the query run in one chain.
     */
    public WxLoginCodeInteractor setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    protected Observable<WxLoginResponse> buildObservable() {
        // Reads the code at build time; a later setCode does not change an observable already
        // returned.
        return repository.bindWechat(code);
    }
}
