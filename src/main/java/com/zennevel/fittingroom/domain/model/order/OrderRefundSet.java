/*
 * A return booking that holds the pickup time, a reason entry for each box item and the id of the
 * address the items return from. Unlike OrderRefundReservation, it is not Serializable and adds
 * return_address_id, whose setter returns this for chaining.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.util.List;

/**
 * 退货预约
 */
public class OrderRefundSet {
    String pickup_time;
    List<ReturnReason> return_reasons;
    int return_address_id;

    public OrderRefundSet(String pickup_time, List<ReturnReason> returnReasons, int return_address_id) {
        this.pickup_time = pickup_time;
        this.return_reasons = returnReasons;
        this.return_address_id = return_address_id;
    }

    public String getPickup_time() {
        return pickup_time;
    }

    public void setPickup_time(String pickup_time) {
        this.pickup_time = pickup_time;
    }

    public List<ReturnReason> getReturn_reasons() {
        return return_reasons;
    }

    public void setReturn_reasons(List<ReturnReason> return_reasons) {
        this.return_reasons = return_reasons;
    }

    public int getReturn_address_id() {
        return return_address_id;
    }

    public OrderRefundSet setReturn_address_id(int return_address_id) {
        this.return_address_id = return_address_id;
        return this;
    }

    /**
     * Item-level reason entry whose reason is an int code.
     */
    public static class ReturnReason {
        int box_item_id;
        int return_reason;

        public ReturnReason(int box_item_id, int return_reason) {
            this.box_item_id = box_item_id;
            this.return_reason = return_reason;
        }

        /**
         * Leaves return_reason at its default of 0.
         */
        public ReturnReason(int box_item_id) {
            this.box_item_id = box_item_id;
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
