/*
 * Pairs a coupon entry with a reduction amount, read through getMyCouponSet and getDiscountMoney.
 * The package-private fields have no setters.
 */
package com.zennevel.fittingroom.domain.model.coupon;

import java.io.Serializable;

public class MyCouponWrapper implements Serializable {
    private static final long serialVersionUID = -5545409521480688517L;

    CouponSet my_coupon;
    double reduction;

    public double getDiscountMoney() {
        return reduction;
    }

    public CouponSet getMyCouponSet() {
        return my_coupon;
    }
}
