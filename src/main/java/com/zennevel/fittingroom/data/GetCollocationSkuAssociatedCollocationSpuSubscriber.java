/*
 * Supplies the subscribe logic for an RxJava Observable: each time subscribe runs, it passes the
 * captured CollocationServiceImpl, the captured skuId and that call's emitter to
 * CollocationServiceImpl._lambda$getCollocationSkuAssociatedCollocationSpu$14, which decides what
 * is emitted.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class GetCollocationSkuAssociatedCollocationSpuSubscriber implements ObservableOnSubscribe {
    private final CollocationServiceImpl service;
    /**
     * Fixed when the factory is called, so every subscription through this instance uses the same
     * id.
     */
    private final int skuId;

    private GetCollocationSkuAssociatedCollocationSpuSubscriber(CollocationServiceImpl collocationServiceImpl, int skuId) {
        this.service = collocationServiceImpl;
        this.skuId = skuId;
    }

    public static ObservableOnSubscribe lambdaFactory$(CollocationServiceImpl collocationServiceImpl, int skuId) {
        return new GetCollocationSkuAssociatedCollocationSpuSubscriber(collocationServiceImpl, skuId);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        CollocationServiceImpl._lambda$getCollocationSkuAssociatedCollocationSpu$14(this.service, this.skuId, observableEmitter);
    }
}
