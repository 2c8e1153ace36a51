/*
 * Captures a CollocationServiceImpl and a key array so each Collocation received by this Consumer
 * is passed, with both, to CollocationServiceImpl._lambda$getCollocation$16. A new instance is
 * made per factory call.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.collocation.Collocation;

import io.reactivex.functions.Consumer;

final class GetCollocationConsumer implements Consumer {
    private final CollocationServiceImpl service;
    /**
     * The array reference itself is kept; changes the caller makes to it afterwards are seen by
     * accept.
     */
    private final String[] keys;

    private GetCollocationConsumer(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        this.service = collocationServiceImpl;
        this.keys = keys;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        return new GetCollocationConsumer(collocationServiceImpl, keys);
    }

    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getCollocation$16(this.service, this.keys, (Collocation) obj);
    }
}
