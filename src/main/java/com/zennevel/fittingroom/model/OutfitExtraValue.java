/*
 * Mutable holder of extra outfit values; the Integer fields start null and shoesId starts as an
 * empty list. The setters for single values return this so calls can chain, but setShoesId returns
 * void and ends a chain.
 */
package com.zennevel.fittingroom.model;

import java.util.ArrayList;
import java.util.List;

public class OutfitExtraValue {
    Integer hairValue;
    Integer hairColorValue;
    Integer glassValue;
    Integer shoeId;
    /**
     * getShoesId returns this list itself, so adding to the returned list changes the holder.
     */
    List<Integer> shoesId = new ArrayList<>();

    public Integer getHairValue() {
        return hairValue;
    }

    /**
     * In a chain such as new OutfitExtraValue().setHairValue(2).setShoeId(5), hairColorValue and
     * glassValue stay null.
     */
    public OutfitExtraValue setHairValue(Integer hairValue) {
        this.hairValue = hairValue;
        return this;
    }

    public Integer getHairColorValue() {
        return hairColorValue;
    }

    public OutfitExtraValue setHairColorValue(Integer hairColorValue) {
        this.hairColorValue = hairColorValue;
        return this;
    }

    public Integer getGlassValue() {
        return glassValue;
    }

    public OutfitExtraValue setGlassValue(Integer glassValue) {
        this.glassValue = glassValue;
        return this;
    }

    public List<Integer> getShoesId() {
        return shoesId;
    }

    /**
     * Replaces the list reference; after passing null, getShoesId returns null instead of the
     * empty starting list.
     */
    public void setShoesId(List<Integer> shoesId) {
        this.shoesId = shoesId;
    }

    public Integer getShoeId() {
        return shoeId;
    }

    public OutfitExtraValue setShoeId(Integer shoeId) {
        this.shoeId = shoeId;
        return this;
    }
}
