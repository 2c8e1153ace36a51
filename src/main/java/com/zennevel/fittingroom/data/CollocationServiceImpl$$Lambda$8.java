package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.CollocationShoeWrapper;

import io.reactivex.functions.Function;

/**
 * Holds no state, so lambdaFactory$ always returns the same shared instance.
 */
final /* synthetic */ class CollocationServiceImpl$$Lambda$8 implements Function {
    private static final CollocationServiceImpl$$Lambda$8 instance = new CollocationServiceImpl$$Lambda$8();

    private CollocationServiceImpl$$Lambda$8() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        // Input that is not a CollocationShoeWrapper throws ClassCastException.
        return ((CollocationShoeWrapper) obj).toCollocationShoesInfo();
    }
}
