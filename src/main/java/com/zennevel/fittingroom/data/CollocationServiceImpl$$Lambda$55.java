package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.BrandCategoryWrapper;
import com.zennevel.fittingroom.data.internal.util.Mapper;

/**
 * Holds no state, so every caller shares one instance.
 */
final /* synthetic */ class CollocationServiceImpl$$Lambda$55 implements Mapper.Translator {
    private static final CollocationServiceImpl$$Lambda$55 instance = new CollocationServiceImpl$$Lambda$55();

    private CollocationServiceImpl$$Lambda$55() {
    }

    public static Mapper.Translator lambdaFactory$() {
        return instance;
    }

    @Override // com.zennevel.fittingroom.data.internal.util.Mapper.Translator
    public Object exec(Object obj) {
        // Input that is not a BrandCategoryWrapper throws ClassCastException.
        return ((BrandCategoryWrapper) obj).toBrandCategory();
    }
}
