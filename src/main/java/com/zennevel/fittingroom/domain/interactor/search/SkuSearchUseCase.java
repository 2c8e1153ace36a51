/*
 * Searches for sku ids. Six setters store filter values in fields and each returns this, so a
 * query can be built in one chain; buildObservable then passes all of them to searchSkuIds on the
 * inherited repository. The fields keep their values between runs, so a reused instance searches
 * with whatever was set last, and filters never set stay null.
 */
package com.zennevel.fittingroom.domain.interactor.search;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase3.RepositoryBackedInteractor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The ids of the skus that a search finds: the keyword, narrowed by brand and category ids (comma
 * lists), a price range and a sort order. Each one left null is not sent.
 */
public class SkuSearchUseCase extends RepositoryBackedInteractor<List<Integer>> {
    private String keyword;
    /**
     * Brand and category ids travel as one string each, as comma lists, not as lists of numbers.
     */
    private String brandIds;
    private String categoryIds;
    /**
     * Both price bounds are strings and are passed on without parsing or a check that the minimum
     * is below the maximum.
     */
    private String maxPrice;
    private String minPrice;
    private CollocationApi.SortStrategy sortOrder;

    @Inject
    public SkuSearchUseCase(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    public SkuSearchUseCase setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SkuSearchUseCase setBrandIds(String brandIds) {
        this.brandIds = brandIds;
        return this;
    }

    public SkuSearchUseCase setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
        return this;
    }

    public SkuSearchUseCase setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }

    public SkuSearchUseCase setMinPrice(String minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    public SkuSearchUseCase setSortOrder(CollocationApi.SortStrategy sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    @Override
    protected Observable<List<Integer>> buildObservable() {
        // The call takes minPrice before maxPrice, the reverse of the field and setter order; for
        // example setMinPrice("100") and setMaxPrice("300") send "100" then "300" in that order.
        return repository.searchSkuIds(keyword, brandIds, categoryIds, minPrice, maxPrice, sortOrder);
    }
}
