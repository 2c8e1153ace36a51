/*
 * Requests one page of shops that have new collocations from getNewCollocationShops. The page and
 * page size are configured through chained setters and are read when buildObservable runs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.HasNewCollocationShop;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetNewCollocationShops extends RepositoryBackedInteractor<PageResult<HasNewCollocationShop>> {
    /**
     * With no setter calls, the request asks for page 1 with 5 entries, unlike other requests in
     * this package that default to 0.
     */
    private int page = 1;
    private int pageSize = 5;

    @Inject
    public GetNewCollocationShops(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable buildObservable() {
        return repository.getNewCollocationShops(page, pageSize);
    }

    /**
     * Takes effect only if called before buildObservable, because the int values are copied into
     * the repository call at that moment.
     */
    public GetNewCollocationShops setPage(int page) {
        this.page = page;
        return this;
    }

    public GetNewCollocationShops setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
