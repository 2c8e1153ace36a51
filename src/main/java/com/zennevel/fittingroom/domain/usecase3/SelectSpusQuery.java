/*
 * Fetches one page of SPUs matching a category and a style through the CollocationApi repository.
 * The four inputs are set through chainable setters. buildObservable reads them all when the
 * stream is built and passes them to getSelectSpus in the order category, style, page, page size.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SelectSpusQuery extends RepositoryBackedInteractor<GetSelectSPUsResponse> {

    /**
     * Unset strings stay null and unset ints stay 0, and those values reach the repository
     * unchanged, so a page size of 0 goes out if setPageSize is skipped.
     */
    private String category;
    private String style;
    private int page;
    private int pageSize;

    public SelectSpusQuery setCategory(String category) {
        this.category = category;
        return this;
    }

    public SelectSpusQuery setStyle(String style) {
        this.style = style;
        return this;
    }

    public SelectSpusQuery setPage(int page) {
        this.page = page;
        return this;
    }

    public SelectSpusQuery setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Inject
    public SelectSpusQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<GetSelectSPUsResponse> buildObservable() {
        // The two leading Strings and the two trailing ints must stay in this order; swapping
        // either pair still compiles.
        return repository.getSelectSpus(category, style, page, pageSize);
    }
}
