/*
 * Holds a user id, a platform code and the nested shop details of one shop entry.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

public class ShopWrapper {
    public int user_id;
    public int platform;
    public ShopInfoWrapper shop_info;
    boolean support_diy = false;
}
