/*
 * Mapper.Translator that casts each item to ShopWrapper and returns the result of
 * CollocationServiceImpl._lambda$null$22. With no fields, it keeps one shared instance that every
 * lambdaFactory$ call returns.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.model.collocation.ShopWrapper;
import com.zennevel.fittingroom.data.internal.util.Mapper;

final /* synthetic */ class ShopWrapperToShopTranslator implements Mapper.Translator {
    private static final ShopWrapperToShopTranslator instance = new ShopWrapperToShopTranslator();

    private ShopWrapperToShopTranslator() {
    }

    public static Mapper.Translator lambdaFactory$() {
        return instance;
    }

    @Override // com.zennevel.fittingroom.data.internal.util.Mapper.Translator
    public Object exec(Object obj) {
        // ShopWrapperTranslator calls the same helper, so both translators produce identical
        // output for the same input.
        return CollocationServiceImpl._lambda$null$22((ShopWrapper) obj);
    }
}
