package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.collocation.Shop;

/**
 * Fields go to Shop by constructor position, so reordering either side changes the mapping.
 */
public class ShopInfoWrapper {

    public String shop_id;
    public String shop_title;
    public String logo_url;
    public String pic_url;
    public String simple_logo_url;
    public String big_pic_url;

    public Shop toShop() {
        return new Shop(shop_id, shop_title, logo_url, pic_url, simple_logo_url, big_pic_url);
    }

}
