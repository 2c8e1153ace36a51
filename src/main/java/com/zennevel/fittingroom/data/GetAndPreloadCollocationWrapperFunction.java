/*
 * Function that turns a CollocationWrapper into a Collocation via toCollocation. It holds nothing,
 * so one instance from class load is shared, and its Collocation output is the type
 * GetAndPreloadCollocationConsumer accepts.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.CollocationWrapper;

import io.reactivex.functions.Function;

final /* synthetic */ class GetAndPreloadCollocationWrapperFunction implements Function {
    private static final GetAndPreloadCollocationWrapperFunction instance = new GetAndPreloadCollocationWrapperFunction();

    private GetAndPreloadCollocationWrapperFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return ((CollocationWrapper) obj).toCollocation();
    }
}
