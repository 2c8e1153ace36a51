/*
 * Clothing entry with public ids, a product group, a default SKU and a wardrobe flag. selectedSku
 * starts at 0. toString leaves out selectedSku and in_wardrobe, and wrapTo hands this instance to
 * a new OutfitAddedCloth.
 */
package com.zennevel.fittingroom.domain.model.fitout;

public class OutfitSku {

    public int id;
    public int category;
    public int sub_category;
    public int collocation_spu_id;
    public int default_sku_id;
    public OutfitCollocationSPUBean collocation_spu;
    public OutfitSKUBean default_sku;
    public int selectedSku = 0;
    public boolean in_wardrobe;

    public void setSelectedSku(int selectedSku) {
        this.selectedSku = selectedSku;
    }

    public void setId(int id) {
        this.id = id;
    }

    public OutfitCollocationSPUBean getCollocation_spu() {
        return collocation_spu;
    }

    public OutfitSKUBean getDefault_sku() {
        return default_sku;
    }

    @Override
    public String toString() {
        return "OutfitSku{" +
                "id=" + id +
                ", category=" + category +
                ", sub_category=" + sub_category +
                ", collocation_spu_id=" + collocation_spu_id +
                ", default_sku_id=" + default_sku_id +
                ", collocation_spu=" + collocation_spu +
                ", default_sku=" + default_sku +
                '}';
    }

    /**
     * Each call passes this same object to a new OutfitAddedCloth.
     */
    public OutfitAddedCloth wrapTo() {
        return new OutfitAddedCloth(this);
    }
}
