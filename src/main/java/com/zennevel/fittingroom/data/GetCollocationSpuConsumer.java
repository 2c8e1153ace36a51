/*
 * Captures a CollocationServiceImpl and a key array so each CollocationSpu delivered to this
 * Consumer is handed, with both, to CollocationServiceImpl._lambda$getCollocationSpu$7. Each
 * factory call creates its own instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;

import io.reactivex.functions.Consumer;

final class GetCollocationSpuConsumer implements Consumer {
    private final CollocationServiceImpl service;
    private final String[] keys;

    private GetCollocationSpuConsumer(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        this.service = collocationServiceImpl;
        this.keys = keys;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        return new GetCollocationSpuConsumer(collocationServiceImpl, keys);
    }

    /**
     * A value that is not a CollocationSpu throws ClassCastException here.
     */
    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getCollocationSpu$7(this.service, this.keys, (CollocationSpu) obj);
    }
}
