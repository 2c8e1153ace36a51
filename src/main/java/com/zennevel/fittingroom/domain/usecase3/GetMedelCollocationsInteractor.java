/*
 * Requests model collocations from CollocationApi in pages of five, filtered by SPU id and
 * collocation id strings, and logs those filters every time the stream is built. Setters chain and
 * only store values, which buildObservable reads at build time.
 */
package com.zennevel.fittingroom.domain.usecase3;

import android.util.Log;

import com.zennevel.fittingroom.domain.model.home.GetMedelCollocationsResponse;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetMedelCollocationsInteractor extends RepositoryBackedInteractor<GetMedelCollocationsResponse> {

    /**
     * Fixed page size: every request sends limit 5, so for example setOffset(10) sends limit 5
     * with offset 10.
     */
    private final int limit = 5;
    private int offset = 0;
    /**
     * Both id strings stay null until set and are passed to the repository as given.
     */
    private String spuIds;
    private String collocationIds;

    @Inject
    public GetMedelCollocationsInteractor(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
        offset = 0;
    }

    public GetMedelCollocationsInteractor setOffset(int offset) {
        this.offset= offset;
        return this;
    }

    public GetMedelCollocationsInteractor setSpuIds(String spuIds){
        this.spuIds = spuIds;
        return this;
    }

    public GetMedelCollocationsInteractor setCollocationIds(String collocationIds){
        this.collocationIds = collocationIds;
        return this;
    }

    @Override
    protected Observable<GetMedelCollocationsResponse> buildObservable() {
        // Logs at verbose level under tag "devlog"; an id string that was never set prints as
        // "null" through string concatenation.
        Log.v("devlog","read_spu_ids: "+spuIds+"\nread_collocation_ids: "+collocationIds);
        return repository.getModelCollocations(limit, offset, spuIds, collocationIds);
    }
}
