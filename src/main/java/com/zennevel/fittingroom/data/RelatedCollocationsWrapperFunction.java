/*
 * Casts each input to RelatedCollocationsWrapper and returns what
 * CollocationServiceImpl._lambda$getCollocationSkuRelatedCollocationIds$9 makes of it, through one
 * shared stateless instance.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.RelatedCollocationsWrapper;

import io.reactivex.functions.Function;

final class RelatedCollocationsWrapperFunction implements Function {
    private static final RelatedCollocationsWrapperFunction instance = new RelatedCollocationsWrapperFunction();

    private RelatedCollocationsWrapperFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * The cast is done here rather than in the service method, so a wrong input type fails with
     * ClassCastException before that method is entered.
     */
    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getCollocationSkuRelatedCollocationIds$9((RelatedCollocationsWrapper) obj);
    }
}
