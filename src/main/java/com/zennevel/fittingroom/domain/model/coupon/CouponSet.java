/*
 * Links a Coupon to per-entry state: used and effected flags, receive, use and expiry times, a box
 * id and a selection flag. Only some of these fields have accessors. The rest keep whatever values
 * they were given when the object was created.
 */
package com.zennevel.fittingroom.domain.model.coupon;

import java.io.Serializable;

public class CouponSet implements Serializable{
    private static final long serialVersionUID = 1400599953668012599L;

    private int coupon_id;
    private int id;

    private int is_used;
    private int is_effected;

    private String receive_time;
    private String use_time;

    //盒子号
    private String fitting_box_id;

    /**
     * A plain boolean that is not one of the snake_case fields, with a chaining setter for marking
     * this entry as chosen.
     */
    private boolean isSelected;

    private String expire_time;

    private Coupon coupon;

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public CouponSet setCoupon(Coupon coupon) {
        this.coupon = coupon;
        return this;
    }

    public boolean isEffect() {
        // Only an is_effected value of 1 counts as in effect.
        return is_effected == 1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public CouponSet setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public int getId(){
        return id;
    }
}
