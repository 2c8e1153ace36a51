/*
 * Holds a SKU's prices, sold count, images and titles, which CollocationSkuWrapper reads during
 * conversion.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import java.util.List;

public class CollocationSkuDetailWrapper {
    public float price;
    public float promotion_price;
    public int sold_quantity;
    public String vertical_image;
    public List<String> taobao_pic_list;
    public String title;
    public String pic_url;
    public String modified_title;
}
