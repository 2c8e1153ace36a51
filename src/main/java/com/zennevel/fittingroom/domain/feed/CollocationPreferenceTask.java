/*
 * Saves a collocation preference. setRequest stores a CollocationPreferenceRequest, and
 * buildObservable forwards it unchanged to jarvis.saveCollocationPreference, which emits the saved
 * CollocationPreference. The request field starts as null and is read only at build time, so
 * setRequest must be called first.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreferenceRequest;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.io.Serializable;

import javax.inject.Inject;

public class CollocationPreferenceTask extends JarvisInteractor<CollocationPreference> implements Serializable {

    /**
     * Null until setRequest is called, and it is replaced by each later call.
     */
    private CollocationPreferenceRequest request;

    @Inject
    public CollocationPreferenceTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler,
                                     ThreadScheduler observeScheduler, ViewHelper viewHelper) {
        super(communityApi, subscribeScheduler, observeScheduler, viewHelper);
    }

    @Override
    protected Observable<CollocationPreference> buildObservable() {
        // The request is read here, so calling setRequest again changes what the next build sends.
        return jarvis.saveCollocationPreference(request);
    }

    public CollocationPreferenceTask setRequest(CollocationPreferenceRequest request) {
        this.request = request;
        return this;
    }
}
