/*
 * Serves province, city and district pick lists from areas grouped by depth string, filtering each
 * level by its parent's name.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressAreaList implements Serializable{
    private static final long serialVersionUID = -5240651479995079725L;
    /**
     * Keyed by depth as a string: "1" for provinces, "2" for cities and "3" for districts; every
     * queried key must be present.
     */
    public HashMap<String, List<AddressArea>> addressAreaDepthMap;

    public List<AddressArea> getProvinceAddressList() {
        return getDepthAddressList("1", null);
    }

    public List<AddressArea> getCityAddressList(AddressArea province) {
        return getDepthAddressList("2", province);
    }

    public List<AddressArea> getDistrictAddressList(AddressArea city) {
        return getDepthAddressList("3", city);
    }

    /**
     * Keeps the areas whose parentname equals parent.name, or every area when parent is null. If
     * nothing matches, it returns a one-element list holding parent itself, so a city with no
     * districts yields [city]. A missing depth key throws NullPointerException at the loop.
     */
    private List<AddressArea> getDepthAddressList(String depth, AddressArea parent) {
        List<AddressArea> dirty = addressAreaDepthMap.get(depth);
        List<AddressArea> ret = new ArrayList<>();
        for (AddressArea area : dirty) {
            if(parent != null && !area.parentname.equals(parent.name))continue;
            ret.add(area);
        }
        if(ret.size() == 0){
            ret.add(parent);
        }
        return ret;
    }
}
