/*
 * Request body for a bitmap post, set only through the constructor: a url plus outfit settings,
 * all held as nullable wrappers.
 */
package com.zennevel.fittingroom.domain.model.fitout;

public class PostBitmapBody {

    String url;
    String sku_style_ids;
    Integer shoe_id;
    Boolean support_diy;
    Integer collocation_id;
    Integer hair_value;
    Integer haircolor_value;
    Integer glass_value;

    /**
     * The parameter order differs from PostCoverOutfitBody's. The Integer arguments share a type,
     * so passing them in the wrong order still compiles.
     */
    public PostBitmapBody(String url, String sku_style_ids, Integer shoe_id, Boolean support_diy, Integer collocation_id, Integer hair_value, Integer haircolor_value, Integer glass_value) {
        this.url = url;
        this.sku_style_ids = sku_style_ids;
        this.shoe_id = shoe_id;
        this.support_diy = support_diy;
        this.collocation_id = collocation_id;
        this.hair_value = hair_value;
        this.haircolor_value = haircolor_value;
        this.glass_value = glass_value;
    }
}
