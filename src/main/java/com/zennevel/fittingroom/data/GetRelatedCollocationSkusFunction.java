/*
 * Forwards each value unchanged to CollocationServiceImpl._lambda$getRelatedCollocationSkus$17 and
 * returns its result, with one static instance shared by every caller.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

final class GetRelatedCollocationSkusFunction implements Function {
    private static final GetRelatedCollocationSkusFunction instance = new GetRelatedCollocationSkusFunction();

    private GetRelatedCollocationSkusFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getRelatedCollocationSkus$17(obj);
    }
}
