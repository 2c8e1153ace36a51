/*
 * A serializable pre-pay quote with total and promotion prices, a member reduction, speed and
 * membership flags, and the coupons that apply. The flags are ints where only 1 means true.
 */
package com.zennevel.fittingroom.domain.model.order;

import com.zennevel.fittingroom.domain.model.coupon.MyCouponWrapper;

import java.io.Serializable;
import java.util.List;

public class PreGetOrderPayEntity implements Serializable {
    private static final long serialVersionUID = 6505234760922613016L;
    private double promotion_price;
    private double total_price;
    private double user_member_reduction_with_items_egt_2;

    private int is_speed = 0;
    private int is_user_member = 0;     //是否是用户会员
    private List<MyCouponWrapper> effective_coupons = null; //有效优惠券


    public boolean isSpeed() {
        return is_speed == 1;
    }

    public boolean isUserVip() {
        return is_user_member == 1;
    }

    public double getPromotion_price() {
        return promotion_price;
    }

    public double getTotal_price() {
        return total_price;
    }

    public double getUser_member_reduction_with_items_egt_2() {
        return user_member_reduction_with_items_egt_2;
    }

    public List<MyCouponWrapper> getEffective_coupons() {
        return effective_coupons;
    }

    /**
     * isCouponEffect needs a non-empty list, while isCouponNotExist is true only for null, so an
     * empty list makes both false.
     */
    public boolean isCouponEffect() {
        return effective_coupons != null && effective_coupons.size() > 0;
    }

    public boolean isCouponNotExist() {
        return effective_coupons == null;
    }
}
