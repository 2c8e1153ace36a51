/*
 * Logs in with a phone number through the user API and emits the resulting MobileAccount. Callers
 * set phone, password, a boolean flag and a verify observable through chained setters.
 * buildObservable then passes those four values to loginWithMobile. Any value not set goes through
 * as null, or as false for the flag.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.account.MobileAccount;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MobileAccountInteractor extends RepositoryQuery<MobileAccount> {

    /**
     * Null until setPhone runs.
     */
    private String phone;
    /**
     * Null until setPassword runs.
     */
    private String password;
    /**
     * False by default; passed unchanged to loginWithMobile.
     */
    private boolean flag = false;

    /**
     * Given to loginWithMobile along with the credentials; null unless setVerifyObservable was
     * called.
     */
    private Observable<EmptyResult> verifyObservable;
    private Observable<EmptyResult> sendObservable;

    @Inject
    public MobileAccountInteractor(UserApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler postHandler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, postHandler, viewHelper);
    }

    /**
     * Each setter returns this, so all inputs can be set in one chain before the query runs.
     */
    public MobileAccountInteractor setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public MobileAccountInteractor setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public MobileAccountInteractor setPassword(String password) {
        this.password = password;
        return this;
    }


    public MobileAccountInteractor setSendObservable(Observable<EmptyResult> sendObservable) {
        this.sendObservable = sendObservable;
        return this;
    }

    public MobileAccountInteractor setVerifyObservable(Observable<EmptyResult> verifyObservable) {
        this.verifyObservable = verifyObservable;
        return this;
    }

    @Override
    protected Observable<MobileAccount> buildObservable() {
        // Reads all four fields at build time, so later setter calls do not affect an observable
        // already returned.
        return repository.loginWithMobile(phone, password, flag, verifyObservable);
    }
}
