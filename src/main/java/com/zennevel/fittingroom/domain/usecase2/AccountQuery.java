/*
 * Supplies the signed-in user's current account as an RxJava stream. The injected UserApi is
 * handed up to RepositoryQuery, and buildObservable returns the repository's account observable
 * for the inherited use-case machinery to run.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AccountQuery extends RepositoryQuery<Account> {

    @Inject
    public AccountQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Account> buildObservable() {
        // The query takes no input, so nothing has to be set before the stream is built, and every
        // build asks the repository afresh.
        return repository.getCurrentAccount();
    }
}
