/*
 * Captures a CollocationServiceImpl and a key array so each Bundle received by this Consumer is
 * passed, with both, to CollocationServiceImpl._lambda$getCollocationSkuRelatedCollocationIds$10.
 * A new instance is built per factory call.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final class GetCollocationSkuRelatedCollocationIdsConsumer implements Consumer {
    private final CollocationServiceImpl service;
    /**
     * The caller's array is shared, not copied, so edits after construction reach accept.
     */
    private final String[] keys;

    private GetCollocationSkuRelatedCollocationIdsConsumer(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        this.service = collocationServiceImpl;
        this.keys = keys;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        return new GetCollocationSkuRelatedCollocationIdsConsumer(collocationServiceImpl, keys);
    }

    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getCollocationSkuRelatedCollocationIds$10(this.service, this.keys, (Bundle) obj);
    }
}
