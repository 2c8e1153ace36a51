/*
 * Serializable SKU record. It is read mostly through getters, but sku_style_pic,
 * default_collocation and collocation_spu have only getters, and binded and sku_taobao_id have no
 * accessor at all. Serializing it also serializes the detail, default collocation and collocation
 * SPU objects it holds.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;

public class OutfitSKUBean implements Serializable {

    /**
     * This fixed id keeps serialized SKUs readable for as long as it stays unchanged.
     */
    private static final long serialVersionUID = 568275944343142446L;

    private int id;
    private String sku_id;
    private String color;
    private boolean onsale;
    private String sku_style_pic;
    /**
     * Serialization of this bean needs this object's class, and that of default_collocation, to be
     * serializable as well.
     */
    private OutfitSkuDetailBean detail;
    private OutfitCoverCollocationBean default_collocation;
    private boolean binded;
    /**
     * This can point back to a product group whose skus list contains this bean, which gives a
     * two-way link.
     */
    private OutfitCollocationSPUBean collocation_spu;
    private String sku_taobao_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isOnsale() {
        return onsale;
    }

    public void setOnsale(boolean onsale) {
        this.onsale = onsale;
    }

    public String getSku_style_pic() {
        return sku_style_pic;
    }

    public OutfitSkuDetailBean getDetail() {
        return detail;
    }

    public void setDetail(OutfitSkuDetailBean detail) {
        this.detail = detail;
    }

    public OutfitCoverCollocationBean getDefault_collocation() {
        return default_collocation;
    }

    public OutfitCollocationSPUBean getCollocation_spu() {
        return collocation_spu;
    }
}
