/*
 * Batch loader for CollocationSkuWrapper items, fetched in groups through getCollocationSkus with
 * BatchLoader's queueing.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationSkuWrapper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CollocationSkuLoader extends BatchLoader<CollocationSkuWrapper> {
    @Inject
    public CollocationSkuLoader(ApiService repository) {
        super(repository);
    }

    @Override
    protected Observable<List<CollocationSkuWrapper>> fetch(String ids) {
        return dataSource.getCollocationSkus(ids);
    }

    /**
     * The returned id decides which load requests receive the item; ids absent from a response
     * complete without an item.
     */
    @Override
    protected int idOf(CollocationSkuWrapper c) {
        return c.id;
    }
}
