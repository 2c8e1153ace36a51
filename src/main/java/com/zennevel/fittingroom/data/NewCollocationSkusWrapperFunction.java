/*
 * Maps a NewCollocationSkusWrapper to the result of toNewCollocationSkus. It holds no state and
 * keeps one instance, built at class load, which every lambdaFactory$ call returns.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.NewCollocationSkusWrapper;

import io.reactivex.functions.Function;

final /* synthetic */ class NewCollocationSkusWrapperFunction implements Function {
    private static final NewCollocationSkusWrapperFunction instance = new NewCollocationSkusWrapperFunction();

    private NewCollocationSkusWrapperFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return ((NewCollocationSkusWrapper) obj).toNewCollocationSkus();
    }
}
