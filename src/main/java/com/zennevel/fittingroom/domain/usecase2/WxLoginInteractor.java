/*
 * Logs in by passing a code to the user API's loginWithWechat and emits a WxLoginResponse. The
 * code is set with the chained setCode before the observable is built.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.WxLoginResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WxLoginInteractor extends RepositoryQuery<WxLoginResponse> {

    /**
     * Package-private and null until setCode runs.
     */
    String code;

    @Inject
    public WxLoginInteractor(UserApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler postHandler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, postHandler, viewHelper);
    }

    @Override
    protected Observable<WxLoginResponse> buildObservable() {
        // Reads the code at build time, so it must be set first; otherwise null is passed.
        return repository.loginWithWechat(code);
    }

    /**
     * Returns this for chaining into the query call.
     */
    public WxLoginInteractor setCode(String code) {
        this.code = code;
        return this;
    }
}
