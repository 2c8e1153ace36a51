/*
 * Hands each value, uncast, to CollocationServiceImpl._lambda$getCollocation$15 and returns that
 * result, using one shared stateless instance.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

final class GetCollocationFunction implements Function {
    private static final GetCollocationFunction instance = new GetCollocationFunction();

    private GetCollocationFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getCollocation$15(obj);
    }
}
