/*
 * Wraps one repository call in a RepositoryQuery that emits Void: the number stored by setPhone is
 * handed to sendVerifyCode when the base class asks for the observable.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BindPhone extends RepositoryQuery<Void> {

    /**
     * Null until setPhone runs; it is read only inside buildObservable, so the value in place at
     * that moment is the one sent.
     */
    private String phone;

    @Inject
    public BindPhone(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    public BindPhone setPhone(String phone){
        this.phone = phone;
        return this;
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.sendVerifyCode(this.phone);
    }
}
