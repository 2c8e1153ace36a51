/*
 * Forwards each value, as a plain Object, to
 * CollocationServiceImpl._lambda$getCollocationSkuAssociatedCollocationSpuId$12 and returns its
 * result, through one shared stateless instance.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

final class GetCollocationSkuAssociatedCollocationSpuIdFunction implements Function {
    private static final GetCollocationSkuAssociatedCollocationSpuIdFunction instance = new GetCollocationSkuAssociatedCollocationSpuIdFunction();

    private GetCollocationSkuAssociatedCollocationSpuIdFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getCollocationSkuAssociatedCollocationSpuId$12(obj);
    }
}
