/*
 * Converts a category's name, English name and shop list into a BrandCategory. Each ShopInfo is
 * mapped through its toShop method by ModelMapper.toBundle.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.collocation.BrandCategory;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;

import java.util.List;

public class BrandCategoryWrapper {
    public String category_name;
    public String english_name;
    public List<ShopInfo> shop_infos;

    public BrandCategory toBrandCategory() {
        return new BrandCategory(category_name, ModelMapper.toBundle(shop_infos, shopInfo -> shopInfo.toShop()), english_name);
    }
}
