/*
 * Holds a list of coupon entries and a total count. There are no setters or constructor arguments,
 * so the private fields stay at their defaults unless they are filled by reflection, as a
 * deserializer does.
 */
package com.zennevel.fittingroom.domain.model.coupon;

import java.io.Serializable;
import java.util.List;

public class CouponList implements Serializable {
    private static final long serialVersionUID = 5224954042306795730L;
    private int total;
    private List<CouponSet> data;

    public List<CouponSet> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
