/*
 * Passes each value as a plain Object to CollocationServiceImpl._lambda$getBrandCategories$25 and
 * returns its result; being stateless, it is shared as one instance.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Function;

final class GetBrandCategoriesFunction implements Function {
    private static final GetBrandCategoriesFunction instance = new GetBrandCategoriesFunction();

    private GetBrandCategoriesFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CollocationServiceImpl._lambda$getBrandCategories$25(obj);
    }
}
