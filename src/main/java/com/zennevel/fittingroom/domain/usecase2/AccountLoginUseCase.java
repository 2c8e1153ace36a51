/*
 * Uploads a customer's avatar through the user API as a chainable query. Callers set the customer
 * and session key with the fluent setters, then the RepositoryQuery base runs buildObservable to
 * get a request whose Observable emits a String. The account setter stores its value alongside the
 * others.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AccountLoginUseCase extends RepositoryQuery<String> {
    private String sessionKey;
    private Customer customer;
    private Account account;

    @Inject
    public AccountLoginUseCase(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * The customer and session key are read when this method runs, so both setters must be called
     * first. A value set later does not reach a request already built.
     */
    @Override
    protected Observable<String> buildObservable() {
        return repository.uploadCustomerAvatar(customer, sessionKey);
    }

    @Override
    protected void checkConditions() {

    }

    public AccountLoginUseCase setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        return this;
    }

    public AccountLoginUseCase setCustomer(Customer customer) {
        this.customer = customer;
        return this;
    }

    public AccountLoginUseCase setAccount(Account account) {
        this.account = account;
        return this;
    }
}
