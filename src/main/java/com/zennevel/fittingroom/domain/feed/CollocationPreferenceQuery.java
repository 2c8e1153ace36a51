/*
 * Fetches a CollocationPreference through the inherited jarvis CommunityApi with no parameters, so
 * every build makes the same getCollocationPreference call.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * It is declared Serializable, so any non-transient field added here must also be serializable; it
 * declares no fields of its own.
 */
public class CollocationPreferenceQuery extends JarvisInteractor<CollocationPreference> implements Serializable {

    /**
     * The constructor is public, unlike the protected constructors of most queries in this
     * package.
     */
    @Inject
    public CollocationPreferenceQuery(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                                      ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<CollocationPreference> buildObservable() {
        return jarvis.getCollocationPreference();
    }
}
