/*
 * Fetches the detail of a single collocation from the inherited repository, keyed by an id the
 * caller sets. The id is read only when buildObservable runs, so setCollocationId has to come
 * before the stream is built.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CollocationQuery extends RepositoryBackedInteractor<Collocation> {

    /**
     * An int, so an unset id is 0 rather than null, and that 0 is passed straight to
     * getCollocationDetail.
     */
    private int collocationId;

    @Inject
    public CollocationQuery(CollocationApi collocationApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    public CollocationQuery setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    @Override
    protected Observable<Collocation> buildObservable() {
        return repository.getCollocationDetail(collocationId);
    }
}
