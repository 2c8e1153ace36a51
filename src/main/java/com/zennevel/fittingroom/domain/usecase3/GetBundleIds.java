/*
 * Builds a paged collocation count query against a CollocationApi repository from optional filters
 * set through chainable setters. buildObservable turns unset numeric filters into null, so
 * getCollocationCounts receives only the values that were given. It also maps the sort flag to a
 * create-time ordering string.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBundleIds extends RepositoryBackedInteractor<Bundle<Integer>> {
    /**
     * SORT_DEFAULT sends no sort argument. Any other value, not only SORT_CREATE_TIME, sends
     * "-create_time".
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_CREATE_TIME = 1;
    String category;
    String keyword;
    /**
     * -1 marks page and pageSize as unset. 0 is accepted and is sent as "0".
     */
    private int page = -1;
    private int offset;
    private int sortByCreateTime;
    private int pageSize = -1;
    private int categoryId;

    @Inject
    public GetBundleIds(CollocationApi dataRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(dataRepository, backgroundExecutor, threadScheduler, viewHelper);
    }

    public GetBundleIds setPage(int page) {
        this.page = page;
        return this;
    }

    public GetBundleIds setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public GetBundleIds setSortByCreateTime(int sortByCreateTime) {
        this.sortByCreateTime = sortByCreateTime;
        return this;
    }

    public GetBundleIds setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetBundleIds setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public GetBundleIds setCategory(String category) {
        this.category = category;
        return this;
    }

    public GetBundleIds setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /**
     * For example, page 2, pageSize 20, categoryId 0 and sortByCreateTime 1 send "2", "20",
     * category, null and "-create_time". With all defaults, every numeric argument is null. A
     * categoryId of 0 or less is also sent as null.
     */
    @Override
    protected Observable<Bundle<Integer>> buildObservable() {
        return repository.getCollocationCounts(
                page > -1 ? "" + page : null,
                pageSize > -1 ? "" + pageSize : null,
                category,
                categoryId > 0 ? categoryId : null,
                sortByCreateTime != SORT_DEFAULT ? "-create_time" : null
        );
    }
}
