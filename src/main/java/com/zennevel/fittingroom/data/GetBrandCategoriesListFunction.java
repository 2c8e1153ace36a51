/*
 * Casts each input to List and returns what CollocationServiceImpl._lambda$getBrandCategories$26
 * makes of it, through one shared stateless instance.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

import java.util.List;

final class GetBrandCategoriesListFunction implements Function {
    private static final GetBrandCategoriesListFunction instance = new GetBrandCategoriesListFunction();

    private GetBrandCategoriesListFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * A non-List input throws ClassCastException before the service method is reached.
     */
    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getBrandCategories$26((List) obj);
    }
}
