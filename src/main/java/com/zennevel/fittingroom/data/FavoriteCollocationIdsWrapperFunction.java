/*
 * Maps an IdsWrapper to the bundle returned by toIdBundle. It has no fields, shares one instance
 * across all lambdaFactory$ callers, and its apply body matches that of
 * FavoriteCollocationSkuIdsWrapperFunction.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.IdsWrapper;

import io.reactivex.functions.Function;

final /* synthetic */ class FavoriteCollocationIdsWrapperFunction implements Function {
    private static final FavoriteCollocationIdsWrapperFunction instance = new FavoriteCollocationIdsWrapperFunction();

    private FavoriteCollocationIdsWrapperFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return ((IdsWrapper) obj).toIdBundle();
    }
}
