package com.zennevel.fittingroom.widget.recommend;

import android.content.Context;

import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;

/**
 * A SKU row of a collocation: the widget's SkuView showing the collocation SKU's product.
 */
public class SkuView extends com.zennevel.fittingroom.widget.SkuView {

    public SkuView(Context context) {
        super(context);
    }

    public void setData(CollocationSku collocationSku) {
        setSku(collocationSku.sku);
    }
}
