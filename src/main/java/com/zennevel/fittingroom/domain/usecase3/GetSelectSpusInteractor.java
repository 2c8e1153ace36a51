/*
 * Fetches a page of SPUs from CollocationApi filtered by tab type, sort key and category, with
 * chained setters storing each value until buildObservable reads it. The int fields default to 0
 * and the strings to null, and all are passed on unchanged.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetSelectSpusInteractor extends RepositoryBackedInteractor<GetSelectSPUsResponse> {

    /**
     * Ready-made values for setSortKey; none of them is checked or applied inside this class.
     */
    public static final String SORT_PRICE = "price";
    public static final String SORT_PRICE_DESC = "-price";
    public static final String SORT_DEFAULT = "";
    public static final String SORT_HOT = "-hot";

    int tabType;
    int pageSize;
    int pageNum;
    String sortKey, category;

    public GetSelectSpusInteractor setTabType(int tabType) {
        this.tabType = tabType;
        return this;
    }

    /**
     * Stored as given, so a string other than the constants above goes to the repository
     * unchanged.
     */
    public GetSelectSpusInteractor setSortKey(String sortKey) {
        this.sortKey = sortKey;
        return this;
    }

    public GetSelectSpusInteractor setCategory(String category) {
        this.category = category;
        return this;
    }

    public GetSelectSpusInteractor setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetSelectSpusInteractor setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    @Inject
    public GetSelectSpusInteractor(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<GetSelectSPUsResponse> buildObservable() {
        // Argument order is tabType, sortKey, category, pageSize, pageNum, so page size comes
        // before page number here, unlike in the setters.
        return repository.getSelectSpusByPage(tabType, sortKey, category, pageSize, pageNum);
    }
}
