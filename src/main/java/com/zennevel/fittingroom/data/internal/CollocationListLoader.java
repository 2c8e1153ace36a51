/*
 * Batch loader for CollocationWrapper items that reuses BatchLoader's queueing and delivery; only
 * the fetch call and the id key are defined here.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationWrapper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CollocationListLoader extends BatchLoader<CollocationWrapper> {
    @Inject
    public CollocationListLoader(ApiService repository) {
        super(repository);
    }

    /**
     * Uses getCollocationsWithShoes, while CollocationLoader loads the same type through
     * getCollocationsWithSkus; both key results by the wrapper's id.
     */
    @Override
    protected Observable<List<CollocationWrapper>> fetch(String ids) {
        return dataSource.getCollocationsWithShoes(ids);
    }

    @Override
    protected int idOf(CollocationWrapper clothesRecommendationWrapper) {
        return clothesRecommendationWrapper.id;
    }
}
