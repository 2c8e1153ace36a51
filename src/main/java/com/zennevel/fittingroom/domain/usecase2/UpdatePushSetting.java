/*
 * Sends one boolean to setNotificationEnabled as a Void RepositoryQuery, the flag coming from the
 * chained setEnabled.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdatePushSetting extends RepositoryQuery<Void> {
    /**
     * Defaults to false, so running the query without setEnabled sends false.
     */
    private boolean enabled;

    @Inject
    public UpdatePushSetting(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.setNotificationEnabled(enabled);
    }

    /**
     * The empty body means the inherited checkConditions logic does not run for this query.
     */
    @Override
    protected void checkConditions() {

    }

    public UpdatePushSetting setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
