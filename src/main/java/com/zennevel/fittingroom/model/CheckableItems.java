/*
 * Serializable pair of an item list and a default item; the constructor stores both references, so
 * later changes to the list show through items.
 */
package com.zennevel.fittingroom.model;

import java.io.Serializable;
import java.util.List;

public class CheckableItems<T> implements Serializable {

    private static final long serialVersionUID = 2093167353829878204L;

    public List<T> items;
    public T defaultItem;

    public CheckableItems(List<T> items, T default_) {
        this.items = items;
        defaultItem = default_;
    }

}
