/*
 * Wraps a single CommunityApi call in a JarvisInteractor; the executor, scheduler and ViewHelper
 * go straight to the superclass.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Query with no parameters that yields the Integer from jarvis.getUnreadCount(). Repeated executions
 * make the same call.
 */
public class IntegerQuery extends JarvisInteractor<Integer> {

    /**
     * Protected, so code outside this package can call it only from a subclass; Dagger injection
     * supplies the four arguments.
     */
    @Inject
    protected IntegerQuery(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<Integer> buildObservable() {
        return jarvis.getUnreadCount();
    }
}
