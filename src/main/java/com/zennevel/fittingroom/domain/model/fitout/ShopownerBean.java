/*
 * Wraps the shop_info of a spu's shop owner; the getter returns null when it is absent.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import java.io.Serializable;

/**
 * The shop owner of a spu.
 */
public class ShopownerBean implements Serializable {
    private ShopInfo shop_info;

    public ShopInfo getShop_info() {
        return shop_info;
    }
}
