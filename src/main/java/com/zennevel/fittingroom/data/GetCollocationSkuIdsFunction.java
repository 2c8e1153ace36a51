/*
 * Passes each value as a plain Object to CollocationServiceImpl._lambda$getCollocationSkuIds$0 and
 * returns the result, using one shared stateless instance.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

final class GetCollocationSkuIdsFunction implements Function {
    private static final GetCollocationSkuIdsFunction instance = new GetCollocationSkuIdsFunction();

    private GetCollocationSkuIdsFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getCollocationSkuIds$0(obj);
    }
}
