/*
 * Wraps each incoming List in a new Bundle, as a stateless RxJava Function that every caller
 * shares through one instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Function;

import java.util.List;

final class BundleWrapFunction implements Function {
    private static final BundleWrapFunction instance = new BundleWrapFunction();

    private BundleWrapFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * The raw cast accepts any List element type; a non-List input throws ClassCastException.
     */
    public Object apply(Object obj) {
        return new Bundle<>((List) obj);
    }
}
