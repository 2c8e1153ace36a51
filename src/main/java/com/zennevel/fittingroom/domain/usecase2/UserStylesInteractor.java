/*
 * Fetches the user's list of UserStyle entries through getUserStyles. It has no inputs, and its
 * constructor is protected, so instances come from injection, subclasses or this package.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.UserStyle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class UserStylesInteractor extends RepositoryQuery<List<UserStyle>> {

    @Inject
    protected UserStylesInteractor(UserApi userRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler postHandler, ViewHelper viewHelper) {
        super(userRepository, backgroundExecutor, postHandler, viewHelper);
    }

    /**
     * Returns the API's observable unchanged; the list is whatever getUserStyles emits.
     */
    @Override
    protected Observable<List<UserStyle>> buildObservable() {
        return repository.getUserStyles();
    }
}
