/*
 * Callback whose onClick receives an int item id and a String description.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnRefundReasonClickListener {
    void onClick(int itemID,String refundDesc);
}
