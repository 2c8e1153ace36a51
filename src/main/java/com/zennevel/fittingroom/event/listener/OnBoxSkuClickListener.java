/*
 * Callback that receives a CartInfo together with a boolean selected state.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.order.CartInfo;

public interface OnBoxSkuClickListener {
    void onBoxSkuClicked(CartInfo cartInfo, boolean isSelected);
}
