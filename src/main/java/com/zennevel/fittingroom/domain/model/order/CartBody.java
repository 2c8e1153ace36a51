/*
 * Cart request body with a SKU id, a count and a selected count, built by constructor and
 * adjustable through chainable setters.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class CartBody implements Serializable{
    private static final long serialVersionUID = -7829157025501471721L;
    int sku_id;
    int sku_count;
    int selected_count;

    /**
     * Leaves selected_count at 0 when only the id and the count are given.
     */
    public CartBody(int sku_id, int sku_count) {
        this.sku_id = sku_id;
        this.sku_count = sku_count;
    }

    public CartBody(int sku_id, int sku_count, int selected_count) {
        this.sku_id = sku_id;
        this.sku_count = sku_count;
        this.selected_count = selected_count;
    }

    public int getSku_id() {
        return sku_id;
    }

    /**
     * Returns this so setters chain, e.g. new CartBody(7, 2).setSelected_count(1) ends with sku_id
     * 7, sku_count 2 and selected_count 1.
     */
    public CartBody setSku_id(int sku_id) {
        this.sku_id = sku_id;
        return this;
    }

    public int getSku_count() {
        return sku_count;
    }

    public CartBody setSku_count(int sku_count) {
        this.sku_count = sku_count;
        return this;
    }

    public int getSelected_count() {
        return selected_count;
    }

    public CartBody setSelected_count(int selected_count) {
        this.selected_count = selected_count;
        return this;
    }
}
