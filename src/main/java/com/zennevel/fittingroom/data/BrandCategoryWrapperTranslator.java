/*
 * Converts one BrandCategoryWrapper into its brand category via toBrandCategory, acting as a
 * Mapper.Translator. It holds no fields, so one object made at class load is returned by every
 * lambdaFactory$ call and shared by all users.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.BrandCategoryWrapper;
import com.zennevel.fittingroom.data.internal.util.Mapper;

final /* synthetic */ class BrandCategoryWrapperTranslator implements Mapper.Translator {
    private static final BrandCategoryWrapperTranslator instance = new BrandCategoryWrapperTranslator();

    private BrandCategoryWrapperTranslator() {
    }

    public static Mapper.Translator lambdaFactory$() {
        return instance;
    }

    @Override // com.zennevel.fittingroom.data.internal.util.Mapper.Translator
    public Object exec(Object obj) {
        // Input of another type throws ClassCastException; null passes the cast and then throws
        // NullPointerException on the call.
        return ((BrandCategoryWrapper) obj).toBrandCategory();
    }
}
