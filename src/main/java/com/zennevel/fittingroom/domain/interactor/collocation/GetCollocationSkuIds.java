/*
 * Requests the list of collocation SKU ids as a Bundle of Integer. The list is filtered and sorted
 * by two strategies that callers set through chaining setters before the observable is built.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationSkuIds extends CollocationInteractor<Bundle<Integer>> {

    /**
     * Both strategies start as null and are forwarded as-is if never set. How a null strategy is
     * treated is left to CollocationService.
     */
    private CollocationService.SortStrategy sortStrategy;
    private CollocationService.FilterStrategy filterStrategy;

    @Inject
    public GetCollocationSkuIds(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    public GetCollocationSkuIds setSortStrategy(CollocationService.SortStrategy sortStrategy) {
        this.sortStrategy = sortStrategy;
        return this;
    }

    public GetCollocationSkuIds setFilterStrategy(CollocationService.FilterStrategy filterStrategy) {
        this.filterStrategy = filterStrategy;
        return this;
    }

    @Override
    protected Observable<Bundle<Integer>> buildObservable() {
        // The service takes the filter first and the sort second, the reverse of the field and
        // setter order above.
        return collocationService.getCollocationSkuIds(filterStrategy, sortStrategy);
    }

}
