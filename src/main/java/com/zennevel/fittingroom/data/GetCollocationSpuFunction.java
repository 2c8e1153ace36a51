/*
 * Passes each value as a plain Object to CollocationServiceImpl._lambda$getCollocationSpu$6 and
 * returns the result, using one shared stateless instance.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

final class GetCollocationSpuFunction implements Function {
    private static final GetCollocationSpuFunction instance = new GetCollocationSpuFunction();

    private GetCollocationSpuFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getCollocationSpu$6(obj);
    }
}
