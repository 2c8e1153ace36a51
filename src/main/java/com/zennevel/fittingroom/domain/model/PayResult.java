/*
 * Wraps one flag telling whether a payment succeeded; the setter returns this, so calls can be
 * chained.
 */
package com.zennevel.fittingroom.domain.model;

public class PayResult {
    boolean is_pay_success;

    public PayResult(boolean is_pay_success) {
        this.is_pay_success = is_pay_success;
    }

    public boolean isIs_pay_success() {
        return is_pay_success;
    }

    public PayResult setIs_pay_success(boolean is_pay_success) {
        this.is_pay_success = is_pay_success;
        return this;
    }
}
