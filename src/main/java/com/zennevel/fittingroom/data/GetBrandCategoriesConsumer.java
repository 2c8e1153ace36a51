/*
 * Captures a CollocationServiceImpl and a key array so each Bundle delivered to this Consumer is
 * handed, with both, to CollocationServiceImpl._lambda$getBrandCategories$27. Each factory call
 * builds a new instance because the captured state differs per call.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final class GetBrandCategoriesConsumer implements Consumer {
    private final CollocationServiceImpl service;
    /**
     * Stored by reference, not copied, so later writes to the caller's array are visible when
     * accept runs.
     */
    private final String[] keys;

    private GetBrandCategoriesConsumer(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        this.service = collocationServiceImpl;
        this.keys = keys;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl, String[] keys) {
        return new GetBrandCategoriesConsumer(collocationServiceImpl, keys);
    }

    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getBrandCategories$27(this.service, this.keys, (Bundle) obj);
    }
}
