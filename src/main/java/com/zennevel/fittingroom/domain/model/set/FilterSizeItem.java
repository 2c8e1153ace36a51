/*
 * Pairs a size label with a selection flag that starts out false.
 */
package com.zennevel.fittingroom.domain.model.set;

public class FilterSizeItem {
    public String txt;
    public boolean isSelected;
}
