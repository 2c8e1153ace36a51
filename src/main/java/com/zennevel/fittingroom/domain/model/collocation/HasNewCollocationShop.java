/*
 * Links a shop's info and owner id to an online-time string and two lists of collocation ids, all
 * ids and valid ids. Nothing checks that one list is a subset of the other.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.util.List;

public class HasNewCollocationShop {

    public ShopInfo shop_info;
    public int shopowner_id;
    public String online_time;
    public List<Integer> collocation_ids;
    public List<Integer> valid_collocation_ids;

}
