/*
 * Request body for a cover outfit, set only through the constructor, with every setting a nullable
 * wrapper and no accessors.
 */
package com.zennevel.fittingroom.domain.model.fitout;

public class PostCoverOutfitBody {
    Integer shoe_id;
    Boolean support_diy;
    String sku_style_ids;
    Integer collocation_id;
    Integer hair_value;
    Integer haircolor_value;
    Integer glass_value;

    /**
     * shoe_id comes first here and sku_style_ids third. The last three Integers share a type, so
     * the compiler cannot catch them being passed in the wrong order.
     */
    public PostCoverOutfitBody(Integer shoe_id, Boolean support_diy, String sku_style_ids, Integer collocation_id, Integer hair_value, Integer haircolor_value, Integer glass_value) {
        this.shoe_id = shoe_id;
        this.support_diy = support_diy;
        this.sku_style_ids = sku_style_ids;
        this.collocation_id = collocation_id;
        this.hair_value = hair_value;
        this.haircolor_value = haircolor_value;
        this.glass_value = glass_value;
    }
}
