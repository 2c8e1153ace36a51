/*
 * Captures a CollocationServiceImpl and a key array so each Bundle delivered to this Consumer is
 * passed, with both, to CollocationServiceImpl._lambda$getShops$24. A fresh instance is built per
 * factory call.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final class GetShopsConsumer implements Consumer {
    private final CollocationServiceImpl service;
    private final String[] keys;

    private GetShopsConsumer(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        this.service = collocationServiceImpl;
        this.keys = keys;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        return new GetShopsConsumer(collocationServiceImpl, keys);
    }

    /**
     * A non-Bundle value fails with ClassCastException before the service method runs.
     */
    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getShops$24(this.service, this.keys, (Bundle) obj);
    }
}
