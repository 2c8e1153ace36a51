/*
 * Pairs a shop with SKU ids: shop_info must be present, since toShop is called on it unchecked.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.collocation.NewCollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;

import java.util.List;

public class NewCollocationSkuWrapper {
    public ShopInfo shop_info;
    public List<Integer> sku_ids;

    public NewCollocationSku toNewCollocationSku() {
        return new NewCollocationSku(shop_info.toShop(), sku_ids);
    }
}
