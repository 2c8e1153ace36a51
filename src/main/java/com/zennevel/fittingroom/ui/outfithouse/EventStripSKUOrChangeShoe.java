/*
 * Event carrying an OutfitExtraValue, an SKU style id and a doNothing flag. Each setter returns
 * the event, so all fields can be set in one chained expression. Object fields that are never set
 * stay null.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import com.zennevel.fittingroom.model.OutfitExtraValue;

public class EventStripSKUOrChangeShoe {
    OutfitExtraValue outfitExtraValue;
    Integer skuStyleId;
    /**
     * Starts as false, so doNothing is true only when it is set explicitly.
     */
    Boolean doNothing = false;

    public OutfitExtraValue getOutfitExtraValue() {
        return outfitExtraValue;
    }

    public EventStripSKUOrChangeShoe setOutfitExtraValue(OutfitExtraValue outfitExtraValue) {
        this.outfitExtraValue = outfitExtraValue;
        return this;
    }

    public Boolean getDoNothing() {
        return doNothing;
    }

    public EventStripSKUOrChangeShoe setDoNothing(Boolean doNothing) {
        this.doNothing = doNothing;
        return this;
    }

    public Integer getSkuStyleId() {
        return skuStyleId;
    }

    public EventStripSKUOrChangeShoe setSkuStyleId(Integer skuStyleId) {
        this.skuStyleId = skuStyleId;
        return this;
    }
}
