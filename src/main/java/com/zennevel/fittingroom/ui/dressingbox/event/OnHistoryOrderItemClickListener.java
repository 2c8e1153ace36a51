/*
 * Callback with no arguments, fired when a history-order item is clicked.
 */
package com.zennevel.fittingroom.ui.dressingbox.event;

public interface OnHistoryOrderItemClickListener {

    void onClick();
}
