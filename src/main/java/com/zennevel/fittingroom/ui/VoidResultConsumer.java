/*
 * Stateless Consumer, shared as a single instance, that passes each value it receives, cast to
 * Void, to CollocationSkuDetailFragment._lambda$null$20.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class VoidResultConsumer implements Consumer {
    private static final VoidResultConsumer instance = new VoidResultConsumer();

    private VoidResultConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * Void has no usable instances, so in practice the cast accepts only null; any other object
     * throws ClassCastException.
     */
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment._lambda$null$20((Void) obj);
    }
}
