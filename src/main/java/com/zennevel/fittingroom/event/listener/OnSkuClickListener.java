/*
 * Single-method callback that receives an int sku id.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnSkuClickListener {
    void onSkuClick(int skuId);
}
