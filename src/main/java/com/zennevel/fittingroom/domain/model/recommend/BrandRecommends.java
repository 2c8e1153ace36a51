/*
 * Pairs a Bundle of integer ids with a separate total count; both are final and set once in the
 * constructor.
 */
package com.zennevel.fittingroom.domain.model.recommend;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.io.Serializable;

public class BrandRecommends implements Serializable {

    private static final long serialVersionUID = 6571924992467247579L;
    public final Bundle<Integer> ids;
    public final int total;

    public BrandRecommends(Bundle<Integer> ids, int total) {
        this.ids = ids;
        this.total = total;
    }

    /**
     * Prints total before ids, the reverse of the field order.
     */
    @Override
    public String toString() {
        return "BrandRecommends{" +
                "total=" + total +
                ", ids=" + ids +
                '}';
    }
}
