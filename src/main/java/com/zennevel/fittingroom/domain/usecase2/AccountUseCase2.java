/*
 * Emits the account from the user repository's refreshAccount call, leaving everything beyond
 * building the Observable to the RepositoryQuery base.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Builds from repository.refreshAccount() with no arguments, so no setup is needed before use.
 */
public class AccountUseCase2 extends RepositoryQuery<Account> {

    /**
     * All four dependencies go unchanged to the base constructor, and this class adds no fields of
     * its own.
     */
    @Inject
    public AccountUseCase2(UserApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<Account> buildObservable() {
        // No mapping or error handling is added in this class, so the repository Observable is
        // handed to the base class as it is.
        return repository.refreshAccount();
    }
}
