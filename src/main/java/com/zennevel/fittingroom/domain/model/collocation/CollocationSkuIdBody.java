/*
 * Carries one collocation SKU id under the field name collocation_sku_id, set only by the
 * constructor.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class CollocationSkuIdBody implements Serializable {

    int collocation_sku_id;

    public CollocationSkuIdBody(int collocation_sku_id) {
        this.collocation_sku_id = collocation_sku_id;
    }
}
