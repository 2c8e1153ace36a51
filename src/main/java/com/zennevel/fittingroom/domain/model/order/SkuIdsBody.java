/*
 * A serializable wrapper around a list of sku ids, with a setter that returns this for chaining.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;
import java.util.List;

public class SkuIdsBody implements Serializable {
    private static final long serialVersionUID = 6301498300549631927L;
    List<Integer> sku_ids;

    /**
     * Keeps the caller's list reference, so later changes to that list show through this body.
     */
    public SkuIdsBody(List<Integer> sku_ids) {
        this.sku_ids = sku_ids;
    }

    public List<Integer> getSku_ids() {
        return sku_ids;
    }

    public SkuIdsBody setSku_ids(List<Integer> sku_ids) {
        this.sku_ids = sku_ids;
        return this;
    }
}
