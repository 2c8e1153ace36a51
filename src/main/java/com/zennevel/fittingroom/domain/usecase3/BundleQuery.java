/*
 * Requests a bundle of integer counts for collocations from the CollocationApi held in the
 * inherited repository field, narrowed by four caller-set values. The setters store a value and
 * return the instance for chaining. buildObservable forwards whatever is stored when the stream is
 * built, so all four should be set first.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BundleQuery extends RepositoryBackedInteractor<Bundle<Integer>> {

    /**
     * Null until setFilter is called; it is forwarded as the second argument of
     * getFilteredCollocationCounts.
     */
    private CollocationApi.SortStrategy filter;
    /**
     * Null until setSource is called; it is forwarded as the first argument.
     */
    private CollocationApi.FilterStrategy source;
    /**
     * Package-private, so classes in this package can assign these directly as well as through
     * setKeyword and setSort; both start as null.
     */
    String keyword, sort;

    @Inject
    public BundleQuery(CollocationApi collocationApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    public BundleQuery setFilter(CollocationApi.SortStrategy filter) {
        this.filter = filter;
        return this;
    }

    public BundleQuery setSource(CollocationApi.FilterStrategy source) {
        this.source = source;
        return this;
    }

    public BundleQuery setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public BundleQuery setSort(String sort) {
        this.sort = sort;
        return this;
    }

    @Override
    protected Observable<Bundle<Integer>> buildObservable() {
        // The repository receives source, filter, keyword and sort in that order, which is not the
        // order the setters are declared in.
        return repository.getFilteredCollocationCounts(source, filter, keyword, sort);
    }
}
