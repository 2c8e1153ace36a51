/*
 * Mutable outfit SPU record with plain getters and setters. It holds ids, a category pair, a
 * nested collocation SPU and a default SKU, plus two fields kept only on the device: which SKU is
 * selected and whether the item is in the wardrobe. wrapTo hands the bean to an OutfitAddedCloth.
 */
package com.zennevel.fittingroom.domain.model.fitout;

public class OutfitSPUBean {

    private int id;
    private int category;
    private int sub_category;
    private int collocation_spu_id;
    private int default_sku_id;
    private OutfitCollocationSPUBean collocation_spu;
    private OutfitSKUBean default_sku;

    //本地定义 选中的是第几个sku
    private int selectedSku = 0;

    /**
     * The selected SKU index starts at 0 and is never range-checked here. A caller that sets it
     * must keep it within the SKU list it indexes.
     */
    public int getSelectedSku() {
        return selectedSku;
    }

    public void setSelectedSku(int selectedSku) {
        this.selectedSku = selectedSku;
    }

    /**
     * Reads the in_wardrobe field declared further down. Its setter keeps the underscore name
     * setIn_wardrobe, so the getter/setter pair does not share one property name.
     */
    public boolean isInWardrobe() {
        return in_wardrobe;
    }

    public void setIn_wardrobe(boolean in_wardrobe) {
        this.in_wardrobe = in_wardrobe;
    }

    /**
     * Starts false until setIn_wardrobe is called.
     */
    private boolean in_wardrobe;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getSub_category() {
        return sub_category;
    }

    public void setSub_category(int sub_category) {
        this.sub_category = sub_category;
    }

    public int getCollocation_spu_id() {
        return collocation_spu_id;
    }

    public void setCollocation_spu_id(int collocation_spu_id) {
        this.collocation_spu_id = collocation_spu_id;
    }

    public int getDefault_sku_id() {
        return default_sku_id;
    }

    public void setDefault_sku_id(int default_sku_id) {
        this.default_sku_id = default_sku_id;
    }

    public OutfitCollocationSPUBean getCollocation_spu() {
        return collocation_spu;
    }

    public void setCollocation_spu(OutfitCollocationSPUBean collocation_spu) {
        this.collocation_spu = collocation_spu;
    }

    public OutfitSKUBean getDefault_sku() {
        return default_sku;
    }

    public void setDefault_sku(OutfitSKUBean default_sku) {
        this.default_sku = default_sku;
    }

    /**
     * Leaves out selectedSku and in_wardrobe. Nested beans print through their own toString, or as
     * "null" when they are unset.
     */
    @Override
    public String toString() {
        return "OutfitSPUBean{" +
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
     * bean包装到OutfitAddedCloth
     */
    public OutfitAddedCloth wrapTo() {
        // Passes this bean to the OutfitAddedCloth constructor; every call makes a new wrapper.
        return new OutfitAddedCloth(this);
    }
}
