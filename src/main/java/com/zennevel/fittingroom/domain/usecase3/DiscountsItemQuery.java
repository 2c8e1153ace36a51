/*
 * Requests discounted items from the inherited repository, narrowed by category id, limit,
 * keyword, sort and filter. Each setter stores one value and returns the instance for chaining.
 * buildObservable forwards all five as they stand when the stream is built. Unset values fall back
 * to the field initialisers.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsItemResponse;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DiscountsItemQuery extends RepositoryBackedInteractor<GetDiscountsItemResponse> {

    /**
     * Both ints start at 0; categoryId is initialised explicitly and limit by default. An
     * untouched query therefore sends categoryId 0 and limit 0.
     */
    private int categoryId = 0, limit;
    /**
     * The strings start as empty rather than null, so the repository receives non-null strings
     * unless a setter is given null.
     */
    private String keyword = "", sort = "", filter = "";

    @Inject
    public DiscountsItemQuery(CollocationApi collocationApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    public DiscountsItemQuery setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public DiscountsItemQuery setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public DiscountsItemQuery setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public DiscountsItemQuery setSort(String sort) {
        this.sort = sort;
        return this;
    }

    public DiscountsItemQuery setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    @Override
    protected Observable<GetDiscountsItemResponse> buildObservable() {
        // Arguments go in the order categoryId, limit, keyword, sort, filter.
        return repository.getDiscountsItems(categoryId, limit, keyword, sort, filter);
    }
}
