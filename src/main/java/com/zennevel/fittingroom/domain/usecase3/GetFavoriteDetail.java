/*
 * Requests one page of favorite detail from the repository, using a page and page size set through
 * chained setters. copy, and clone through it, build a new instance that shares the same
 * repository, executor, scheduler and view helper references. The new instance also carries the
 * current page values, so a configured request can be duplicated and then adjusted without
 * touching the source.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteDetail;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetFavoriteDetail extends RepositoryBackedInteractor<FavoriteDetail> {
    /**
     * Both fields start at 0 and stay there unless set before buildObservable runs. Being
     * package-private, they can also be written directly by other classes in this package,
     * bypassing the setters.
     */
    int page = 0;
    int pageSize = 0;

    @Inject
    public GetFavoriteDetail(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public GetFavoriteDetail setPage(int page) {
        this.page = page;
        return this;
    }

    public GetFavoriteDetail setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    protected Observable<FavoriteDetail> buildObservable() {
        return repository.getFavoriteDetail(page, pageSize);
    }

    /**
     * Goes through the constructor rather than Object.clone, so only page and pageSize are carried
     * over. Setting pageSize before page here has no effect on the result, since the setters are
     * independent.
     */
    public GetFavoriteDetail copy() {
        GetFavoriteDetail getFavoriteDetail = new GetFavoriteDetail(repository, interactorExecutor, postInteractionThread, viewHelper);
        getFavoriteDetail.setPageSize(pageSize).setPage(page);
        return getFavoriteDetail;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
