/*
 * Fetches the bundle of SKUs for one collocation from the CollocationApi repository. The id is set
 * through the chainable setCollocationId and read when buildObservable runs, so it has to be set
 * before the stream is built.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CollocationSkusQuery extends RepositoryBackedInteractor<Bundle<CollocationSku>> {

    /**
     * Defaults to 0 when setCollocationId is not called.
     */
    private int collocationId;

    @Inject
    public CollocationSkusQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Returns this, so the id can be set inline on the injected query before it runs.
     */
    public CollocationSkusQuery setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    @Override
    protected Observable<Bundle<CollocationSku>> buildObservable() {
        return repository.getCollocationSkuBundleById(collocationId);
    }
}
