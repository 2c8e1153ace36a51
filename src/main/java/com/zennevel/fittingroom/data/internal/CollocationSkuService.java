/*
 * Batches collocation SKU lookups. Queued ids are sent together to webService.getCollocationSkus,
 * and each returned CollocationSkuWrapper is delivered to the requesters of its id field, so
 * callers ask per id while the server sees batches.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.model.collocation.CollocationSkuWrapper;
import com.zennevel.fittingroom.data.internal.web.WebService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CollocationSkuService extends BulkRequestService<CollocationSkuWrapper> {

    @Inject
    public CollocationSkuService(WebService serverService) {
        super(serverService);
    }

    @Override
    protected Observable<List<CollocationSkuWrapper>> sendBulkRequest(String ids) {
        return webService.getCollocationSkus(ids);
    }

    @Override
    protected int getId(CollocationSkuWrapper s) {
        return s.id;
    }
}
