/*
 * Fetches a NotificationEntity through the OrderApi for a numeric type, chosen with setType or
 * setDefaultType before the query is built.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.notification.NotificationEntity;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NotificationQuery extends RepositoryUseCase<NotificationEntity> {

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    /**
     * Defaults to 0, which matches neither TYPE_FIRST nor TYPE_SECOND, until one of the setters
     * runs.
     */
    private int type;

    @Inject
    protected NotificationQuery(OrderApi repository, BackgroundExecutor executor,
                                ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(repository, executor, scheduler, viewHelper);
    }

    @Override
    protected Observable<NotificationEntity> buildObservable() {
        return repository.getNotification(type);
    }

    /**
     * Accepts any int without checking it against the two constants, and returns this for
     * chaining.
     */
    public NotificationQuery setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Selects TYPE_FIRST, so the build issues getNotification(1).
     */
    public NotificationQuery setDefaultType() {
        type = TYPE_FIRST;
        return this;
    }
}
