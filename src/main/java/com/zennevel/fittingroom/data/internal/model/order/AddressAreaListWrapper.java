/*
 * Groups the areas of a response by their depth string into AddressAreaList.addressAreaDepthMap,
 * dropping the areas that AreaNames reports as overseas. An area whose parent is a direct city, or
 * whose parentid is "51", is moved to depth "3" before grouping, and the parentid case also clears
 * the parent name. The AddressArea objects are changed in place, and each depth list keeps the
 * order of result.
 */
package com.zennevel.fittingroom.data.internal.model.order;

import com.zennevel.fittingroom.data.util.AreaNames;
import com.zennevel.fittingroom.domain.model.order.AddressArea;
import com.zennevel.fittingroom.domain.model.order.AddressAreaList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressAreaListWrapper implements Serializable {
    private static final long serialVersionUID = 3237314214953682856L;
    public List<AddressArea> result;

    public AddressAreaList toAddressAreaList() {
        AddressAreaList addressAreaList = new AddressAreaList();
        HashMap<String, List<AddressArea>> addressAreaDepthMap = new HashMap<String, List<AddressArea>>();
        for (AddressArea addressArea : result) {
            if (!AreaNames.isOverseas(addressArea.name)) {
                if (AreaNames.isDirectCity(addressArea.parentname)) {
                    addressArea.depth = "3";
                }
                // This runs after the direct-city check, so both checks may set depth "3". A null
                // parentid throws NullPointerException here.
                if (addressArea.parentid.equals("51")) {
                    addressArea.depth = "3";
                    addressArea.parentname = "";
                }
                // Lists are created on first use of a depth. For example, depths "1", "2", "2"
                // give key "1" with one area and key "2" with two, in input order.
                if (!addressAreaDepthMap.containsKey(addressArea.depth)) {
                    addressAreaDepthMap.put(addressArea.depth, new ArrayList<AddressArea>());
                }
                addressAreaDepthMap.get(addressArea.depth).add(addressArea);
            }
        }
        addressAreaList.addressAreaDepthMap = addressAreaDepthMap;
        return addressAreaList;
    }
}
