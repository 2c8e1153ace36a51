/*
 * Fetches SpuV2 items for a collocation id and sort key from a CollocationApi repository through
 * getSpusByCategory. Both values are set through chainable setters before the observable is built.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetSpuV2s extends RepositoryBackedInteractor<List<SpuV2>> {

    /**
     * Package-visible, with defaults of 0 for collocationId and null for sortKey. They are passed
     * as they are when unset.
     */
    int collocationId;
    String sortKey;

    @Inject
    public GetSpuV2s(CollocationApi dataRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(dataRepository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Reads both fields at build time, so setters called afterwards affect only the next build.
     */
    @Override
    protected Observable<List<SpuV2>> buildObservable() {
        return repository.getSpusByCategory(collocationId, sortKey);
    }

    public GetSpuV2s setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    public GetSpuV2s setSortKey(String sortKey) {
        this.sortKey = sortKey;
        return this;
    }
}
