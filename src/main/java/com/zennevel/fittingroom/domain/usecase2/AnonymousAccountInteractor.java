/*
 * Fetches an anonymous account from the user API. It takes no parameters, so buildObservable
 * simply returns the API's getAnonymousAccount observable.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AnonymousAccountInteractor extends RepositoryQuery<AnonymousAccount> {
    @Inject
    public AnonymousAccountInteractor(UserApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler postHandler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, postHandler, viewHelper);
    }

    /**
     * Has no inputs to check or set beforehand; the result depends only on what the API emits.
     */
    @Override
    protected Observable<AnonymousAccount> buildObservable() {
        return repository.getAnonymousAccount();
    }
}
