/*
 * Captures a CollocationServiceImpl and a key array so each Integer delivered to this Consumer is
 * passed, with both, to
 * CollocationServiceImpl._lambda$getCollocationSkuAssociatedCollocationSpuId$13. Each factory call
 * yields a fresh instance.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Consumer;

final class GetCollocationSkuAssociatedCollocationSpuIdConsumer implements Consumer {
    private final CollocationServiceImpl service;
    private final String[] keys;

    private GetCollocationSkuAssociatedCollocationSpuIdConsumer(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        this.service = collocationServiceImpl;
        this.keys = keys;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        return new GetCollocationSkuAssociatedCollocationSpuIdConsumer(collocationServiceImpl, keys);
    }

    /**
     * The Integer cast makes any other boxed number type fail with ClassCastException rather than
     * convert.
     */
    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getCollocationSkuAssociatedCollocationSpuId$13(this.service, this.keys, (Integer) obj);
    }
}
