/*
 * Holds a payment request for one fitting box: the box id, the ids of the chosen box items, the
 * payment method, coupons, a promotion id and a member flag. getSelectedPayBody builds one from
 * cart lines by keeping only the selected lines and taking the box id from the first line.
 * toPostPrePayRequestBody narrows the request to a PostPrePayRequestBody that carries only the box
 * id and the item and coupon ids as primitive int arrays. Setters for coupons, sign code,
 * promotion and member return this so they can be chained, while the other setters return void.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderPayBody implements Serializable {
    private static final long serialVersionUID = -8015438130488267015L;
    private int box_id;
    /**
     * Boxed ids of the selected box items, unboxed one by one into an int array when the pre-pay
     * body is built.
     */
    private Integer[] box_item_ids;
    private Integer pay_method;
    private String sign_code;
    private String promotion_id;
    private Integer is_member;
    /**
     * Stays null on objects made by the sign-code constructor; only the no-argument conversion
     * below treats null as empty.
     */
    private Integer[] coupon_ids;

    public Integer[] getCoupon_ids() {
        return coupon_ids;
    }

    public OrderPayBody setCoupon_ids(Integer[] coupon_ids) {
        this.coupon_ids = coupon_ids;
        return this;
    }

    public Integer[] getBox_item_ids() {
        return box_item_ids;
    }

    public void setBox_item_ids(Integer[] box_item_ids) {
        this.box_item_ids = box_item_ids;
    }

    public int getBox_id() {
        return box_id;
    }

    public void setBox_id(int box_id) {
        this.box_id = box_id;
    }

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public String getSign_code() {
        return sign_code;
    }

    public OrderPayBody setSign_code(String sign_code) {
        this.sign_code = sign_code;
        return this;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public OrderPayBody setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
        return this;
    }

    public Integer getIs_member() {
        return is_member;
    }

    public OrderPayBody setIs_member(Integer is_member) {
        this.is_member = is_member;
        return this;
    }

    /**
     * Sign-code variant: coupon_ids is left null.
     */
    private OrderPayBody(int box_id, Integer[] box_item_ids, int pay_method, String sign_code, String promotion_id, Integer is_member) {
        this.box_id = box_id;
        this.box_item_ids = box_item_ids;
        this.pay_method = pay_method;
        this.sign_code = sign_code;
        this.promotion_id = promotion_id;
        this.is_member = is_member;
    }

    /**
     * Coupon variant used by getSelectedPayBody: sign_code is left null.
     */
    private OrderPayBody(int box_id, Integer[] box_item_ids, int pay_method, Integer[] coupon_ids, String promotion_id, Integer is_member){
        this.box_id = box_id;
        this.box_item_ids = box_item_ids;
        this.pay_method = pay_method;
        this.coupon_ids = coupon_ids;
        this.promotion_id = promotion_id;
        this.is_member = is_member;
    }

    public static OrderPayBody getSelectedPayBody(List<CartInfo> items, Integer pay_method, Integer[] coupon_ids, String promotion_id, Integer is_member) {
        List<Integer> ids = new ArrayList<>();
        for (CartInfo item : items) {
            if (item.isSelected()) {
                ids.add(item.getId());
            }
        }

        // The box id comes only from the first line, even when that line is not selected; an empty
        // list throws IndexOutOfBoundsException here.
        int box_id = items.get(0).getFitting_box_id();
        Integer[] box_item_ids = ids.toArray(new Integer[ids.size()]);
        return new OrderPayBody(box_id, box_item_ids, pay_method, coupon_ids, promotion_id, is_member);
    }

    /**
     * Converts the body passed in, not this one, and reads both arrays without a null check, so
     * coupon_ids and box_item_ids must both be set first.
     */
    public PostPrePayRequestBody toPostPrePayRequestBody(OrderPayBody orderPayBody) {
        int[] coupon_ids;
        int[] box_item_ids;
        if (orderPayBody.getCoupon_ids().length > 0) {
            coupon_ids = new int[orderPayBody.getCoupon_ids().length];
            for (int i = 0; i < orderPayBody.getCoupon_ids().length; i++) {
                // Each Integer is unboxed, so a null element throws NullPointerException.
                coupon_ids[i] = orderPayBody.getCoupon_ids()[i];
            }
        } else {
            coupon_ids = new int[0];
        }

        if (orderPayBody.getBox_item_ids().length > 0) {
            box_item_ids = new int[orderPayBody.getBox_item_ids().length];
            for (int i = 0; i < orderPayBody.getBox_item_ids().length; i++) {
                box_item_ids[i] = orderPayBody.getBox_item_ids()[i];
            }
        } else {
            box_item_ids = new int[0];
        }
        return new PostPrePayRequestBody(orderPayBody.getBox_id(), box_item_ids, coupon_ids);
    }


    /**
     * Converts this object; a null or empty array becomes an int array of length 0, so a body from
     * the sign-code constructor yields no coupon ids.
     */
    public PostPrePayRequestBody toPostPrePayRequestBody() {
        int[] coupon_ids;
        int[] box_item_ids;
        if (getCoupon_ids() != null && getCoupon_ids().length > 0) {
            coupon_ids = new int[getCoupon_ids().length];
            for (int i = 0; i < getCoupon_ids().length; i++) {
                coupon_ids[i] = getCoupon_ids()[i];
            }
        } else {
            coupon_ids = new int[0];
        }

        if (getBox_item_ids() != null && getBox_item_ids().length > 0) {
            box_item_ids = new int[getBox_item_ids().length];
            for (int i = 0; i < getBox_item_ids().length; i++) {
                box_item_ids[i] = getBox_item_ids()[i];
            }
        } else {
            box_item_ids = new int[0];
        }
        return new PostPrePayRequestBody(getBox_id(), box_item_ids, coupon_ids);
    }

}
