/*
 * Returns the user's preference data as a UserPreference stream by calling
 * UserApi.getUserPreference in buildObservable. The constructor is protected, so direct
 * construction is limited to this package and subclasses, and other callers obtain it through
 * injection.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.UserPreference;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserPreferenceQuery extends RepositoryQuery<UserPreference> {

    @Inject
    protected UserPreferenceQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<UserPreference> buildObservable() {
        // The repository's observable is returned untouched, without mapping or defaults applied
        // here.
        return repository.getUserPreference();
    }
}
