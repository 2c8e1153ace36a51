/*
 * Batches collocation lookups through the BulkRequestService queue. Queued ids are sent together
 * to webService.getCollocations, and each returned CollocationWrapper is matched to its requesters
 * by its id field.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.model.collocation.CollocationWrapper;
import com.zennevel.fittingroom.data.internal.web.WebService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CollocationBulkService extends BulkRequestService<CollocationWrapper> {

    @Inject
    public CollocationBulkService(WebService serverService) {
        super(serverService);
    }

    @Override
    protected Observable<List<CollocationWrapper>> sendBulkRequest(String ids) {
        return webService.getCollocations(ids);
    }

    @Override
    protected int getId(CollocationWrapper s) {
        return s.id;
    }
}
