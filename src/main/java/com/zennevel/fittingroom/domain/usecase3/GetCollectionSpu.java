/*
 * Fetches one page of SPUs inside a collection, filtered by keyword and sort. Callers set the
 * collection id, keyword, sort and page through chainable setters before the interactor runs. The
 * page size is fixed by a constant, and buildObservable reads all fields at build time.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.GetCollectionSpuResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollectionSpu extends RepositoryBackedInteractor<GetCollectionSpuResponse> {

    /**
     * Fixed page size that buildObservable sends with every request.
     */
    public static final int PAGE_SIZE = 20;

    private int collectionId;

    /**
     * Stays null until setKeyword is called, and it is passed to the repository as is.
     */
    private String keyword;

    private String sort;

    /**
     * Holds 0 until setPage is set, and the value is forwarded without adjustment.
     */
    private int page;

    public int getCollectionId() {
        return collectionId;
    }

    public GetCollectionSpu setCollectionId(int collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public GetCollectionSpu setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public String getSort() {
        return sort;
    }

    public GetCollectionSpu setSort(String sort) {
        this.sort = sort;
        return this;
    }

    public int getPage() {
        return page;
    }

    public GetCollectionSpu setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * injection or through GetCollectionSpuFactory.
     */
    @Inject
    GetCollectionSpu(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<GetCollectionSpuResponse> buildObservable() {
        // Argument order matters here: collectionId, keyword, sort, then PAGE_SIZE (20) before
        // page. A call with page 3 therefore sends (id, keyword, sort, 20, 3).
        return repository.getCollectionSpus(collectionId, keyword, sort, PAGE_SIZE, page);
    }

}
