/*
 * Maps a RelatedCollocationSkusWrapper to the value returned by its toCollocationSkus, as a
 * stateless RxJava Function kept as one shared instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.RelatedCollocationSkusWrapper;

import io.reactivex.functions.Function;

final class RelatedCollocationSkusWrapperFunction implements Function {
    private static final RelatedCollocationSkusWrapperFunction instance = new RelatedCollocationSkusWrapperFunction();

    private RelatedCollocationSkusWrapperFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * Any other input type fails with ClassCastException at this cast.
     */
    public Object apply(Object obj) {
        return ((RelatedCollocationSkusWrapper) obj).toCollocationSkus();
    }
}
