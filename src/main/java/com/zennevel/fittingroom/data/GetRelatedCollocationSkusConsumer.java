/*
 * Captures a CollocationServiceImpl and a key array so each Bundle reaching this Consumer is
 * passed, with both, to CollocationServiceImpl._lambda$getRelatedCollocationSkus$18. A new
 * instance is made for every factory call.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final class GetRelatedCollocationSkusConsumer implements Consumer {
    private final CollocationServiceImpl service;
    /**
     * Held by reference; the array is read only when accept runs.
     */
    private final String[] keys;

    private GetRelatedCollocationSkusConsumer(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        this.service = collocationServiceImpl;
        this.keys = keys;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        return new GetRelatedCollocationSkusConsumer(collocationServiceImpl, keys);
    }

    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getRelatedCollocationSkus$18(this.service, this.keys, (Bundle) obj);
    }
}
