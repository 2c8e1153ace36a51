/*
 * Single-method callback that receives the CartInfo item to delete.
 */
package com.zennevel.fittingroom.ui.dressingbox.event;

import com.zennevel.fittingroom.domain.model.order.CartInfo;

public interface OnCartDeleteListener {
    void onDelete(CartInfo cartInfo);
}
