/*
 * Maps a CollocationSpuWrapper to the CollocationSpu form returned by its toCollocationSpu, as a
 * stateless RxJava Function reused through one static instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.CollocationSpuWrapper;

import io.reactivex.functions.Function;

final class CollocationSpuWrapperFunction implements Function {
    private static final CollocationSpuWrapperFunction instance = new CollocationSpuWrapperFunction();

    private CollocationSpuWrapperFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * Casting first means a wrong input type fails with ClassCastException instead of reaching the
     * conversion.
     */
    public Object apply(Object obj) {
        return ((CollocationSpuWrapper) obj).toCollocationSpu();
    }
}
