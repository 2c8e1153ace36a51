/*
 * Casts each input to List and returns what CollocationServiceImpl._lambda$getShops$23 produces
 * from it, using one shared stateless instance.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

import java.util.List;

final class GetShopsListFunction implements Function {
    private static final GetShopsListFunction instance = new GetShopsListFunction();

    private GetShopsListFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * A non-List input throws ClassCastException here.
     */
    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getShops$23((List) obj);
    }
}
