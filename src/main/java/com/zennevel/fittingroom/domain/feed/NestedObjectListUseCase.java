/*
 * Fetches a filter table as a list of lists of untyped objects by returning
 * jarvis.getFilterTable() from buildObservable.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class NestedObjectListUseCase extends JarvisInteractor<List<List<Object>>> {
    @Inject
    public NestedObjectListUseCase(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
        // Public constructor, so code outside the package can create instances too.
        super(communityApi, backgroundExecutor, postThread, viewHelper);
    }

    @Override
    protected Observable<List<List<Object>>> buildObservable() {
        // Elements are typed Object, so callers must cast each cell themselves.
        return jarvis.getFilterTable();
    }

    /**
     * Empty override, so no checks run before the stream is built; this class stores no inputs to
     * check.
     */
    @Override
    protected void checkConditions() {

    }
}
