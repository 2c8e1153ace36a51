package com.zennevel.fittingroom.data.util;

import com.zennevel.fittingroom.domain.model.order.AddressArea;

import java.util.List;

/**
 * Names of the address areas, and the rules that place them in the province, city and district
 * levels.
 */
public class AreaNames {
    private static final String[] DIRECT_CITIES = {"北京", "上海", "天津", "重庆"};

    /**
     * The names of the areas, in list order, for a picker whose parent is parentName.
     */
    public static String[] getAreaNames(List<AddressArea> areas, String parentName) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).name;
        }
        return names;
    }

    /**
     * A municipality directly under the central government has no city level, so its districts
     * sit right under it.
     */
    public static boolean isDirectCity(String name) {
        if (name == null) {
            return false;
        }
        for (String city : DIRECT_CITIES) {
            if (name.startsWith(city)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Areas outside the mainland are not offered.
     */
    public static boolean isOverseas(String name) {
        return name != null && name.contains("海外");
    }
}
