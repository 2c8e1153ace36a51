/*
 * Single-method callback that receives a Shop.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.collocation.Shop;

public interface OnBrandClickListener {
    void onNewCollocationSkuClicked(Shop shop);
}
