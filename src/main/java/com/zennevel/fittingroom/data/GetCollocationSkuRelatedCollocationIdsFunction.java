/*
 * Forwards each value, uncast, to
 * CollocationServiceImpl._lambda$getCollocationSkuRelatedCollocationIds$8 and returns what it
 * gives back, through one shared stateless instance.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

final class GetCollocationSkuRelatedCollocationIdsFunction implements Function {
    private static final GetCollocationSkuRelatedCollocationIdsFunction instance = new GetCollocationSkuRelatedCollocationIdsFunction();

    private GetCollocationSkuRelatedCollocationIdsFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getCollocationSkuRelatedCollocationIds$8(obj);
    }
}
