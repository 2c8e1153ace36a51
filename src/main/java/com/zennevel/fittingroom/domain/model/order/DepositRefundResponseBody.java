/*
 * Holds the message text from a deposit refund response, set at construction.
 */
package com.zennevel.fittingroom.domain.model.order;

public class DepositRefundResponseBody {
    String message;

    public DepositRefundResponseBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
