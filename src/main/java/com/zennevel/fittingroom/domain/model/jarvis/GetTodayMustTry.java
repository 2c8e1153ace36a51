/*
 * Interactor that provides the list of collocations the user has seen. The constructor passes the
 * api, background executor, scheduler and view helper to the JarvisInteractor base unchanged, and
 * buildObservable only returns the api stream.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetTodayMustTry extends JarvisInteractor<List<CollocationHadSeen>> {

    @Inject
    protected GetTodayMustTry(CommunityApi jarvisApi, BackgroundExecutor executor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(jarvisApi, executor, postExecutionThread, viewHelper);
    }

    /**
     * Each call returns a new observable from the inherited jarvis field, adding no
     * transformation, caching or error handling.
     */
    @Override
    protected Observable<List<CollocationHadSeen>> buildObservable() {
        return jarvis.getCollocationsSeen();
    }
}
