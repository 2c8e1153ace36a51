/*
 * Wraps one mutable map from string keys to shoe lists, starting as an empty ArrayMap that the
 * setter replaces outright.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import android.support.v4.util.ArrayMap;

import java.util.List;
import java.util.Map;

public class MapShoesBean {

    /**
     * The field is package-private, so code in this package can also reach it directly.
     */
    Map<String,List<OutfitShoesBean>> shoesMap = new ArrayMap<>();

    public Map<String,List<OutfitShoesBean>> getShoesMap() {
        return shoesMap;
    }

    public void setShoesMap(Map<String,List<OutfitShoesBean>> shoesMap) {
        this.shoesMap = shoesMap;
    }
}
