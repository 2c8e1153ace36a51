/*
 * Batch loader for CollocationWrapper items fetched through getCollocationsWithSkus; BatchLoader
 * supplies the queueing, batching and delivery.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationWrapper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CollocationLoader extends BatchLoader<CollocationWrapper> {

    @Inject
    public CollocationLoader(ApiService repository) {
        super(repository);
    }

    @Override
    protected Observable<List<CollocationWrapper>> fetch(String ids) {
        return dataSource.getCollocationsWithSkus(ids);
    }

    /**
     * Results are matched to waiting requests by this id, so it must equal the id that was passed
     * to load.
     */
    @Override
    protected int idOf(CollocationWrapper collocationWrapper) {
        return collocationWrapper.id;
    }
}
