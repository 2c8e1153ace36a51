/*
 * Fetches a page of hot SPU sets that match a keyword. Chained setters store page, pageSize and
 * keyword. buildObservable then passes these to getHotSpuSets together with a fourth argument
 * fixed at 2, which callers cannot change.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.home.GetHotSpuSetsResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetHotSpuSets extends RepositoryBackedInteractor<GetHotSpuSetsResponse> {

    /**
     * All three fields hold Java's defaults (0, 0 and null) until set. They are read only when
     * buildObservable runs, so the setters must be called before the request is built.
     */
    private int page;
    private int pageSize;
    private String keyword;

    public GetHotSpuSets setPage(int page) {
        this.page = page;
        return this;
    }

    public GetHotSpuSets setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetHotSpuSets setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    @Inject
    public GetHotSpuSets(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<GetHotSpuSetsResponse> buildObservable() {
        return repository.getHotSpuSets(page, pageSize, keyword, 2);
    }
}
