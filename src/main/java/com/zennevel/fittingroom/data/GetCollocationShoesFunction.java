/*
 * Stateless Function whose apply passes its argument, uncast, to
 * CollocationServiceImpl._lambda$getCollocationShoes$4 and returns that result; any exception the
 * helper throws escapes apply.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

final /* synthetic */ class GetCollocationShoesFunction implements Function {
    private static final GetCollocationShoesFunction instance = new GetCollocationShoesFunction();

    private GetCollocationShoesFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getCollocationShoes$4(obj);
    }
}
