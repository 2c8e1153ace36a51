/*
 * Use case that asks the collocation service for the collocation ids related to one collocation
 * SKU and returns them as a Bundle of Integer. The caller sets the SKU id with
 * setCollocationSkuId; buildObservable reads the field when it runs and removes zero ids from each
 * result.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetRelatedCollocationIds extends CollocationInteractor<Bundle<Integer>> {
    /**
     * Defaults to 0 until it is set, and stays set across builds of the same instance.
     */
    private int collocationSkuId;

    @Inject
    public GetRelatedCollocationIds(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Returns this for chaining, so the id can be set and the use case run in a single expression.
     */
    public GetRelatedCollocationIds setCollocationSkuId(int collocationSkuId) {
        this.collocationSkuId = collocationSkuId;
        return this;
    }

    /**
     * Each emitted collection becomes a new Bundle that keeps the order of the input but drops
     * zeros; for example, [5, 0, 7] becomes a bundle holding 5 and 7, and [0, 0] or an empty input
     * gives a bundle with no items added.
     */
    @Override
    protected Observable<Bundle<Integer>> buildObservable() {
        return collocationService.getCollocationSkuRelatedCollocationIds(collocationSkuId)
                .map(integers -> {
                    Bundle<Integer> res = new Bundle<>();
                    for (Integer integer : integers){
                        // Comparing an Integer with 0 unboxes it, so a null element throws a
                        // NullPointerException inside map, and RxJava delivers that to the
                        // subscriber as an error.
                        if (integer != 0){
                            res.addItem(integer);
                        }
                    }
                    return res;
                });
    }
}
