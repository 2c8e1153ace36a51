/*
 * Hands each value, uncast, to CollocationServiceImpl._lambda$getShops$21 and returns that result,
 * through one shared stateless instance.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

final class GetShopsFunction implements Function {
    private static final GetShopsFunction instance = new GetShopsFunction();

    private GetShopsFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getShops$21(obj);
    }
}
