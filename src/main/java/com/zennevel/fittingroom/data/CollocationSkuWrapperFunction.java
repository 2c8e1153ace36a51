/*
 * Stateless RxJava Function that maps each CollocationSkuWrapper to the result of
 * toCollocationSku. The single instance built at class load is what every lambdaFactory$ call
 * returns.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.CollocationSkuWrapper;

import io.reactivex.functions.Function;

final /* synthetic */ class CollocationSkuWrapperFunction implements Function {
    private static final CollocationSkuWrapperFunction instance = new CollocationSkuWrapperFunction();

    private CollocationSkuWrapperFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        // Input of any other type fails the cast with ClassCastException.
        return ((CollocationSkuWrapper) obj).toCollocationSku();
    }
}
