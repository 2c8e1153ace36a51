/*
 * Logs in with a phone number and password. Callers fill both through the chainable setters, and
 * buildObservable hands them to the user API's loginByPassword, whose Observable emits the
 * resulting Account. The getters expose the values currently held.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AccountUseCase extends RepositoryQuery<Account> {
    private String phone;
    private String password;

    @Inject
    public AccountUseCase(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }


    public String getPhone() {
        return phone;
    }

    public AccountUseCase setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public AccountUseCase setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Both values are read at build time; if a setter was never called, null is passed for that
     * field.
     */
    @Override
    protected Observable<Account> buildObservable() {
        return repository.loginByPassword(phone, password);
    }
}
