/*
 * A serializable return request that pairs a pickup time string with one integer reason code for
 * each box item, using the nested ReturnBoxReson entries.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;
import java.util.List;

public class OrderRefundReservation implements Serializable {
    private static final long serialVersionUID = -7560251805780368109L;
    /**
     * Stored exactly as given; no format is checked here.
     */
    String pickup_time;
    List<ReturnBoxReson> return_reasons;

    public OrderRefundReservation(String pickup_time, List<ReturnBoxReson> return_reasons) {
        this.pickup_time = pickup_time;
        this.return_reasons = return_reasons;
    }

    public String getPickup_time() {
        return pickup_time;
    }

    public void setPickup_time(String pickup_time) {
        this.pickup_time = pickup_time;
    }

    public List<ReturnBoxReson> getReturn_reasons() {
        return return_reasons;
    }

    public void setReturn_reasons(List<ReturnBoxReson> return_reasons) {
        this.return_reasons = return_reasons;
    }

    /**
     * One entry per returned item. It is Serializable but declares no serialVersionUID, so the
     * runtime computes one from the class shape, and any change to its fields changes that id.
     */
    public static class ReturnBoxReson implements Serializable {
        int box_item_id;
        int return_reason;

        public ReturnBoxReson(int box_item_id, int return_reason) {
            this.box_item_id = box_item_id;
            this.return_reason = return_reason;
        }

        public int getBox_item_id() {
            return box_item_id;
        }

        public void setBox_item_id(int box_item_id) {
            this.box_item_id = box_item_id;
        }

        public int getReturn_reason() {
            return return_reason;
        }

        public void setReturn_reason(int return_reason) {
            this.return_reason = return_reason;
        }
    }
}
