/*
 * Captures a CollocationServiceImpl and a key array so each Bundle received by this Consumer goes,
 * with both, to CollocationServiceImpl._lambda$getCollocationSkuCategories$20. A fresh instance is
 * created per factory call.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final class GetCollocationSkuCategoriesConsumer implements Consumer {
    private final CollocationServiceImpl service;
    private final String[] keys;

    private GetCollocationSkuCategoriesConsumer(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        this.service = collocationServiceImpl;
        this.keys = keys;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        return new GetCollocationSkuCategoriesConsumer(collocationServiceImpl, keys);
    }

    /**
     * A value that is not a Bundle throws ClassCastException here.
     */
    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getCollocationSkuCategories$20(this.service, this.keys, (Bundle) obj);
    }
}
