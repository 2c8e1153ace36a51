/*
 * Loads the user's notification settings as a NotificationEnable value by returning
 * UserApi.getNotificationSettings. The RepositoryQuery base holds the repository and hands the
 * executor, scheduler and helper to the base use case.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.NotificationEnable;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NotificationEnableQuery extends RepositoryQuery<NotificationEnable> {

    @Inject
    public NotificationEnableQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<NotificationEnable> buildObservable() {
        // Takes no parameters, so every build of this query yields the same kind of request.
        return repository.getNotificationSettings();
    }
}
