/*
 * Turns an AssociatedCollocationSpuIdWrapper into the value its toCollocationSpuId returns, as a
 * stateless RxJava Function shared through one static instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.AssociatedCollocationSpuIdWrapper;

import io.reactivex.functions.Function;

final class AssociatedCollocationSpuIdWrapperFunction implements Function {
    private static final AssociatedCollocationSpuIdWrapperFunction instance = new AssociatedCollocationSpuIdWrapperFunction();

    private AssociatedCollocationSpuIdWrapperFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * An input that is not an AssociatedCollocationSpuIdWrapper fails here with ClassCastException
     * before any conversion runs.
     */
    public Object apply(Object obj) {
        return ((AssociatedCollocationSpuIdWrapper) obj).toCollocationSpuId();
    }
}
