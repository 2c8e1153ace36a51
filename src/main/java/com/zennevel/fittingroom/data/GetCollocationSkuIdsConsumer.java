/*
 * Captures a CollocationServiceImpl and a key array so each Bundle delivered to this Consumer is
 * passed, with both, to CollocationServiceImpl._lambda$getCollocationSkuIds$1. Each factory call
 * builds its own instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final class GetCollocationSkuIdsConsumer implements Consumer {
    private final CollocationServiceImpl service;
    /**
     * Kept by reference, so the keys seen in accept are the array's contents at that moment.
     */
    private final String[] keys;

    private GetCollocationSkuIdsConsumer(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        this.service = collocationServiceImpl;
        this.keys = keys;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        return new GetCollocationSkuIdsConsumer(collocationServiceImpl, keys);
    }

    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getCollocationSkuIds$1(this.service, this.keys, (Bundle) obj);
    }
}
