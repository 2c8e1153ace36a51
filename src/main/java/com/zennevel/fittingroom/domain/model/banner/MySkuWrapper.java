/*
 * Public-field holder for one SKU: its id, color, Taobao id, liked flag and cover collocation.
 */
package com.zennevel.fittingroom.domain.model.banner;

public class MySkuWrapper {
    public int id;
    public String color; // 颜色
    public String sku_taobao_id;
    public boolean is_liked; //是否已喜欢
    public MyCollocationWrapper cover_collocation; //封面搭配

}
