/*
 * Converts a RecommendCollocationIdsWrapper into the value its toRecommendCollocations returns, as
 * a stateless RxJava Function shared through one static instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.RecommendCollocationIdsWrapper;

import io.reactivex.functions.Function;

final class RecommendCollocationsFunction implements Function {
    private static final RecommendCollocationsFunction instance = new RecommendCollocationsFunction();

    private RecommendCollocationsFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * A non-RecommendCollocationIdsWrapper input throws ClassCastException before conversion.
     */
    public Object apply(Object obj) {
        return ((RecommendCollocationIdsWrapper) obj).toRecommendCollocations();
    }
}
