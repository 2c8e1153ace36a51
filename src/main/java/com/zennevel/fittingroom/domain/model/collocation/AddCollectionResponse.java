package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

/**
 * The collection state of an item after adding or removing it: is_valid is 1 while it is collected.
 */
public class AddCollectionResponse implements Serializable {
    private int is_valid;

    public int getIs_valid() {
        return is_valid;
    }

    public boolean isFavourite() {
        return is_valid == 1;
    }
}
