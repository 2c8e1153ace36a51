/*
 * Callback with two methods: one receives a SpuSet.Sku and an ImageView, the other takes no
 * arguments.
 */
package com.zennevel.fittingroom.event.listener;

import android.widget.ImageView;

import com.zennevel.fittingroom.domain.model.collocation.SpuSet;

public interface OnBoxSkuInfoClickListener {
    void onBoxSkuClicked(SpuSet.Sku sku, ImageView boxSkuImageView);

    void onStockSubscribe();
}
