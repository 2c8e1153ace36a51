/*
 * Event that wraps a List of Integers for a coupon selection; getList returns the stored reference
 * without copying it.
 */
package com.zennevel.fittingroom.ui.dressingbox.event;

import java.util.List;

public class OnCouponSelectEvent {

    List<Integer> list;

    public OnCouponSelectEvent(List<Integer> list) {
        this.list = list;
    }

    public List<Integer> getList() {
        return list;
    }
}
