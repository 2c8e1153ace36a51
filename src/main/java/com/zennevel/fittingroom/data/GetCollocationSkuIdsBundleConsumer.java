/*
 * Consumer that casts each value to Bundle and hands it, with the captured service, to
 * CollocationServiceImpl._lambda$getCollocationSkuIds$2. Unlike the other consumers here, it
 * captures no array, only the service.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final /* synthetic */ class GetCollocationSkuIdsBundleConsumer implements Consumer {
    private final CollocationServiceImpl arg$1;

    private GetCollocationSkuIdsBundleConsumer(CollocationServiceImpl collocationServiceImpl) {
        this.arg$1 = collocationServiceImpl;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl) {
        return new GetCollocationSkuIdsBundleConsumer(collocationServiceImpl);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // Throws ClassCastException for values that are not a Bundle.
        CollocationServiceImpl._lambda$getCollocationSkuIds$2(this.arg$1, (Bundle) obj);
    }
}
