/*
 * On each Bundle received, accept calls CollocationServiceImpl._lambda$getNewCollocationSkus$29
 * with the captured service, the captured String array and that bundle, and returns nothing.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final /* synthetic */ class GetNewCollocationSkusConsumer implements Consumer {
    private final CollocationServiceImpl arg$1;
    /**
     * This is the caller's array object, not a copy, so changes made after construction reach the
     * helper.
     */
    private final String[] arg$2;

    private GetNewCollocationSkusConsumer(CollocationServiceImpl collocationServiceImpl, String[] strArr) {
        this.arg$1 = collocationServiceImpl;
        this.arg$2 = strArr;
    }

    public static Consumer lambdaFactory$(CollocationServiceImpl collocationServiceImpl, String[] strArr) {
        return new GetNewCollocationSkusConsumer(collocationServiceImpl, strArr);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        CollocationServiceImpl._lambda$getNewCollocationSkus$29(this.arg$1, this.arg$2, (Bundle) obj);
    }
}
