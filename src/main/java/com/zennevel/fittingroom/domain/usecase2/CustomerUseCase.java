/*
 * Either logs a customer in by phone and SMS code or registers one by username and password, both
 * with a token, and emits the resulting Customer. Callers pick the path by what they set, because
 * buildObservable checks only the phone.
 */
package com.zennevel.fittingroom.domain.usecase2;

import android.text.TextUtils;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CustomerUseCase extends RepositoryQuery<Customer> {
    /**
     * Sent on both paths, so it is needed whether the call logs in or registers.
     */
    private String token;
    private String username;
    private String password;
    private String verifyCode;
    private String phone;
    private String smsCode;

    @Inject
    public CustomerUseCase(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected void checkConditions() {

    }

    /**
     * A null or empty phone selects registration. For example, phone "" with username and password
     * set sends registerCustomer(token, username, password). Any non-empty phone sends
     * loginCustomer(phone, smsCode, token) and ignores username and password.
     */
    @Override
    protected Observable<Customer> buildObservable() {
        return !TextUtils.isEmpty(phone) ? repository.loginCustomer(phone, smsCode, token) :
                repository.registerCustomer(token, username, password);
    }

    public CustomerUseCase setToken(String token) {
        this.token = token;
        return this;
    }

    public CustomerUseCase setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public CustomerUseCase setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    public CustomerUseCase setUsername(String username) {
        this.username = username;
        return this;
    }

    public CustomerUseCase setPassword(String password) {
        this.password = password;
        return this;
    }

    public CustomerUseCase setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }
}
