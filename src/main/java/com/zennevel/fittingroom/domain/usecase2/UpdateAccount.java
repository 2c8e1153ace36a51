/*
 * Saves a stored Account through saveAccount and emits the Account the repository's observable
 * yields, as a RepositoryQuery.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateAccount extends RepositoryQuery<Account>{

    /**
     * Package-private, so code in this package can read or replace it directly as well as via
     * setAccount; null until set.
     */
    Account account;

    public UpdateAccount setAccount(Account account) {
        this.account = account;
        return this;
    }

    @Inject
    public UpdateAccount(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Account> buildObservable() {
        // Passes the stored reference as is.
        return repository.saveAccount(account);
    }

}
