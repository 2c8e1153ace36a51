/*
 * A serializable list of return reasons in which each entry ties a box item id to a reason held as
 * a string rather than an int code. Neither class declares getters or setters, so the values are
 * set through the constructors.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;
import java.util.List;

public class OrderReturnReasons implements Serializable {
    private static final long serialVersionUID = 1668939841544196012L;
    List<ReturnReasons> return_reasons;

    public OrderReturnReasons(List<OrderReturnReasons.ReturnReasons> return_reasons) {
        this.return_reasons = return_reasons;
    }

    public static class ReturnReasons implements Serializable{
        private static final long serialVersionUID = -1205661944555751700L;
        int box_item_id;
        String return_reason;

        public ReturnReasons(int box_item_id, String return_reason) {
            this.box_item_id = box_item_id;
            this.return_reason = return_reason;
        }
    }
}
