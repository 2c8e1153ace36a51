/*
 * Converts a CollocationWrapper into the result of its toCollocation, as a stateless RxJava
 * Function kept as one shared instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.CollocationWrapper;

import io.reactivex.functions.Function;

final class CollocationWrapperFunction implements Function {
    private static final CollocationWrapperFunction instance = new CollocationWrapperFunction();

    private CollocationWrapperFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * A non-CollocationWrapper input throws ClassCastException here.
     */
    public Object apply(Object obj) {
        return ((CollocationWrapper) obj).toCollocation();
    }
}
