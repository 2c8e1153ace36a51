/*
 * Groups a bundle of shops under a category name and an English name, all final and set once in
 * the constructor.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.io.Serializable;

public class BrandCategory implements Serializable {

    public final String category;

    public final Bundle<Shop> shops;

    public final String englishName;

    public BrandCategory(String category, Bundle<Shop> shops, String englishName) {
        this.category = category;
        this.shops = shops;
        this.englishName = englishName;
    }

    @Override
    public String toString() {
        // englishName is left out of this text form; only category and shops appear.
        return "BrandCategory{" +
                "category='" + category + '\'' +
                ", shops=" + shops +
                '}';
    }
}
