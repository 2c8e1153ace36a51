/*
 * Turns each incoming List into the result of Mapper.toMainCategoryBundle, as a stateless RxJava
 * Function that all callers share through one instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.util.Mapper;

import io.reactivex.functions.Function;

import java.util.List;

final class MainCategoryBundleFunction implements Function {
    private static final MainCategoryBundleFunction instance = new MainCategoryBundleFunction();

    private MainCategoryBundleFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * The raw cast accepts any List element type; a non-List input throws ClassCastException.
     */
    public Object apply(Object obj) {
        return Mapper.toMainCategoryBundle((List) obj);
    }
}
