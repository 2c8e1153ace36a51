/*
 * Serializable link between a SKU and one of its style variants, with a picture url and an outfit
 * SPU id. OutfitDetail joins sku_id and sku_style_id from lists of these beans into comma strings.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;

public class SkuStyleBean implements Serializable {

    private static final long serialVersionUID = 2311349530632529025L;

    /**
     * These primitive ids read as 0 when unset, and that 0 would appear in OutfitDetail's joined
     * strings.
     */
    private int sku_style_id;
    private int sku_id;
    private String sku_style_pic;
    private int outfit_spu_id;

    public int getSku_style_id() {
        return sku_style_id;
    }

    public void setSku_style_id(int sku_style_id) {
        this.sku_style_id = sku_style_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_style_pic() {
        return sku_style_pic;
    }

    public void setSku_style_pic(String sku_style_pic) {
        this.sku_style_pic = sku_style_pic;
    }

    public int getOutfit_spu_id() {
        return outfit_spu_id;
    }

    public void setOutfit_spu_id(int outfit_spu_id) {
        this.outfit_spu_id = outfit_spu_id;
    }
}
