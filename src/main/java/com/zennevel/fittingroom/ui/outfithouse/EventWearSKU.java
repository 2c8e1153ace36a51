/*
 * Package-private event describing what to wear: a shoe id, a single SKU style id, a list of SKU
 * style ids and a target SKU id. Either constructor can be used, and the setters return the event
 * so the remaining fields can be chained on. Any field that is not set stays null.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import java.util.List;

class EventWearSKU {
    private Integer shoeId;
    private Integer skuStyleId;
    private List<Integer> skuStyleIds;
    private Integer targetSkuId;

    EventWearSKU() {
    }

    /**
     * Sets only the target SKU id; the other fields can be added through the chained setters.
     */
    EventWearSKU(Integer targetSkuId) {
        this.targetSkuId = targetSkuId;
    }

    Integer getShoeId() {
        return shoeId;
    }

    EventWearSKU setShoeId(Integer shoeId) {
        this.shoeId = shoeId;
        return this;
    }

    List<Integer> getSkuStyleIds() {
        return skuStyleIds;
    }

    EventWearSKU setSkuStyleIds(List<Integer> skuStyleIds) {
        this.skuStyleIds = skuStyleIds;
        return this;
    }

    Integer getSkuStyleId() {
        return skuStyleId;
    }

    /**
     * The only public setter; every other accessor is package-private.
     */
    public EventWearSKU setSkuStyleId(Integer skuStyleId) {
        this.skuStyleId = skuStyleId;
        return this;
    }

    Integer getTargetSkuId() {
        return targetSkuId;
    }

    EventWearSKU setTargetSkuId(Integer targetSkuId) {
        this.targetSkuId = targetSkuId;
        return this;
    }
}
