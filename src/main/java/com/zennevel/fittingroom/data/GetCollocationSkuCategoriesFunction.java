/*
 * Forwards each value unchanged to CollocationServiceImpl._lambda$getCollocationSkuCategories$19
 * and returns its result, with one static instance shared by all callers.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

final class GetCollocationSkuCategoriesFunction implements Function {
    private static final GetCollocationSkuCategoriesFunction instance = new GetCollocationSkuCategoriesFunction();

    private GetCollocationSkuCategoriesFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getCollocationSkuCategories$19(obj);
    }
}
