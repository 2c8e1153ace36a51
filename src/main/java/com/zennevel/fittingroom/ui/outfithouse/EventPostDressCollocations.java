/*
 * Event holding a list of style ids; the raw list parameter is stored without checking that its
 * elements are Integers.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import java.util.List;

public class EventPostDressCollocations {
    private List<Integer> styleIds;

    public EventPostDressCollocations(List styleIds){
        this.styleIds = styleIds;
    }
}
