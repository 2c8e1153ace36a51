/*
 * Pairs a Shop with a list of collocation SKU ids. The fields are public and mutable, and toString
 * uses the Shop's and the list's own text.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

public class NewCollocationSku implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * edits to the class. Changing this number makes Java deserialization of old data throw
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7839534947554791713L;

    public Shop shop;
    public List<Integer> collocationSkuIds;

    public NewCollocationSku(Shop shop, List<Integer> collocationSkuIds) {
        this.shop = shop;
        this.collocationSkuIds = collocationSkuIds;
    }

    @Override
    public String toString() {
        return "NewCollocationSku{" +
                "shop=" + shop +
                ", collocationSkuIds=" + collocationSkuIds +
                '}';
    }
}
