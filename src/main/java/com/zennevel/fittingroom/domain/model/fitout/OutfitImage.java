/*
 * Outfit-image record exposed both as public fields and through getters and setters. The Integer
 * fields may be null, while the primitive shoe_id reads as 0 when unset. The embedded
 * user_collocation is an OutfitDetail and has no accessor, so it is reached only through the
 * field. The list setters and getters store and return the caller's list object itself.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import java.util.List;

public class OutfitImage {

    public List<OutfitImageInfoBean> image_info;
    public Integer collocation_id;//可以为空
    public boolean support_diy;
    /**
     * These three are wrapper types and may be null. Assigning a null one to an int throws
     * NullPointerException when it is unboxed.
     */
    public Integer hair_value;
    public Integer haircolor_value;
    public Integer glass_value;
    /**
     * Unlike the Integer fields, this primitive can never be null and defaults to 0.
     */
    public int shoe_id;
    public List<String> outfit_cases;
    public List<Integer> linked_shoe_ids;
    public List<SkuStyleBean> sku_styles;
    /**
     * The only way to reach this is the public field, because no getter or setter covers it.
     */
    public OutfitDetail user_collocation;

    public Integer getCollocation_id() {
        return collocation_id;
    }

    public void setCollocation_id(Integer collocation_id) {
        this.collocation_id = collocation_id;
    }

    public boolean isSupport_diy() {
        return support_diy;
    }

    public void setSupport_diy(boolean support_diy) {
        this.support_diy = support_diy;
    }

    public Integer getHair_value() {
        return hair_value;
    }

    public void setHair_value(Integer hair_value) {
        this.hair_value = hair_value;
    }

    public Integer getHaircolor_value() {
        return haircolor_value;
    }

    public void setHaircolor_value(Integer haircolor_value) {
        this.haircolor_value = haircolor_value;
    }

    public Integer getGlass_value() {
        return glass_value;
    }

    public void setGlass_value(Integer glass_value) {
        this.glass_value = glass_value;
    }

    public List<Integer> getLinked_shoe_ids() {
        return linked_shoe_ids;
    }

    public void setLinked_shoe_ids(List<Integer> linked_shoe_ids) {
        this.linked_shoe_ids = linked_shoe_ids;
    }

    public int getShoe_id() {
        return shoe_id;
    }

    public void setShoe_id(int shoe_id) {
        this.shoe_id = shoe_id;
    }

    public List<OutfitImageInfoBean> getImage_info() {
        return image_info;
    }

    public void setImage_info(List<OutfitImageInfoBean> image_info) {
        this.image_info = image_info;
    }

    public List<SkuStyleBean> getSku_styles() {
        return sku_styles;
    }

    public void setSku_styles(List<SkuStyleBean> sku_styles) {
        this.sku_styles = sku_styles;
    }

    public List<String> getOutfit_cases() {
        return outfit_cases;
    }

    public void setOutfit_cases(List<String> outfit_cases) {
        this.outfit_cases = outfit_cases;
    }

}
