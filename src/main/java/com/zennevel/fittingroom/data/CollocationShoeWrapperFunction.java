/*
 * RxJava Function that turns a CollocationShoeWrapper into the result of toCollocationShoesInfo.
 * It keeps no state, so lambdaFactory$ always hands out the same shared instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.CollocationShoeWrapper;

import io.reactivex.functions.Function;

final /* synthetic */ class CollocationShoeWrapperFunction implements Function {
    private static final CollocationShoeWrapperFunction instance = new CollocationShoeWrapperFunction();

    private CollocationShoeWrapperFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        // Null input passes the cast, then fails with NullPointerException.
        return ((CollocationShoeWrapper) obj).toCollocationShoesInfo();
    }
}
