package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.collocation.Shop;

/**
 * Maps the shop info onto Shop: the logo is its icon, the big picture its banner, the title its
 * name and shop_id its id.
 */
public class ShopInfoWrapper {

    public String shop_id;
    public String shop_title;
    public String logo_url;
    public String pic_url;
    public String simple_logo_url;
    public String big_pic_url;

    public Shop toShop() {
        return new Shop(big_pic_url, null, null, null, logo_url, shop_title, null, 0, Integer.parseInt(shop_id));
    }

}
