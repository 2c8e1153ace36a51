/*
 * Callback that receives the OrderSet of a clicked order.
 */
package com.zennevel.fittingroom.ui.dressingbox.event;

import com.zennevel.fittingroom.domain.model.order.OrderSet;

public interface OnOrderClickListener {
    void onClick(OrderSet orderSet);
}
