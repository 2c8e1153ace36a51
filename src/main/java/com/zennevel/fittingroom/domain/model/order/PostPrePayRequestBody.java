/*
 * A serializable pre-pay request that OrderPayBody builds, holding only the box id and primitive
 * arrays of item and coupon ids; it exposes no getters.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class PostPrePayRequestBody implements Serializable {
    private static final long serialVersionUID = -4723849777810320807L;
    private int box_id;
    private int[] box_item_ids;
    //用户选择优惠券
    private int[] coupon_ids;

    /**
     * Keeps the array references as passed, without copying them.
     */
    public PostPrePayRequestBody(int box_id, int[] box_item_ids, int[] coupon_ids) {
        this.box_id = box_id;
        this.box_item_ids = box_item_ids;
        this.coupon_ids = coupon_ids;
    }
}
