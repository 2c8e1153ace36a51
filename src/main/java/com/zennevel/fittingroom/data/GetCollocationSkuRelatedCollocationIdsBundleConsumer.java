/*
 * Captures only a CollocationServiceImpl, so each Bundle reaching this Consumer is passed with it
 * to CollocationServiceImpl._lambda$getCollocationSkuRelatedCollocationIds$11. No key array is
 * captured, unlike the GetCollocationSkuRelatedCollocationIdsConsumer.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final class GetCollocationSkuRelatedCollocationIdsBundleConsumer implements Consumer {
    private final CollocationServiceImpl service;

    private GetCollocationSkuRelatedCollocationIdsBundleConsumer(CollocationServiceImpl collocationServiceImpl) {
        this.service = collocationServiceImpl;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl) {
        return new GetCollocationSkuRelatedCollocationIdsBundleConsumer(collocationServiceImpl);
    }

    /**
     * A non-Bundle value fails with ClassCastException before the service method runs.
     */
    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getCollocationSkuRelatedCollocationIds$11(this.service, (Bundle) obj);
    }
}
