/*
 * Turns a list of size strings into selectable items.
 */
package com.zennevel.fittingroom.domain.model.set;

import java.util.ArrayList;
import java.util.List;

public class FilterSizeData {
    public List<String> size_list;

    /**
     * Builds one item per string, in order, so ["S", "M"] gives two unselected items. Duplicate
     * strings become separate items, and a null size_list throws NullPointerException.
     */
    public List<FilterSizeItem> convert() {
        List<FilterSizeItem> dataList = new ArrayList<>();
        for (String sizeItem : size_list) {
            FilterSizeItem item = new FilterSizeItem();
            item.txt = sizeItem;
            dataList.add(item);
        }
        return dataList;
    }
}
