/*
 * Public fields describing a shop entry: its info, a platform int, a local owner key and a user
 * id, plus five independent boolean switches that default to false.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class IndexNewCollocationShop {

    public ShopInfo shop_info;
    public int platform;
    public boolean support_diy;
    public int local_shopowner_pk;
    public boolean enable_in_app;
    public int user_id;
    public boolean support_suggest;
    public boolean auto_update;
    public boolean enable;

}
