/*
 * Wraps one parameterless CommunityApi call in a JarvisInteractor<String>. The executor, scheduler
 * and ViewHelper go straight to the superclass, and JarvisStringQueryFactory builds the query for
 * Dagger.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Query with no parameters that yields the string from jarvis.getShareUrl(). Repeated
 * executions make the same call.
 */
public class JarvisStringQuery extends JarvisInteractor<String>{
    /**
     * Protected, so code outside this package cannot call it directly except from a subclass.
     */
    @Inject
    protected JarvisStringQuery(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<String> buildObservable() {
        return jarvis.getShareUrl();
    }

}
