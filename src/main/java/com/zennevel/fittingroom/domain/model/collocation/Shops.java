/*
 * Holds a list of ShopInfo entries and an int total.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.util.List;

public class Shops {

    public List<ShopInfo> data;
    public int total;
}
