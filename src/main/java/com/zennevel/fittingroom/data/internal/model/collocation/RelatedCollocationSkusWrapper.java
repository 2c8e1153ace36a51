/*
 * Converts related SKU responses into a Bundle of CollocationSku, adding them in list order.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.util.ArrayList;
import java.util.List;

public class RelatedCollocationSkusWrapper {
    /**
     * Starts as an empty list, so an instance with no related SKUs converts to an empty Bundle.
     */
    public List<CollocationSkuWrapper> related_skus = new ArrayList<>();

    public Bundle<CollocationSku> toCollocationSkus() {
        Bundle<CollocationSku> collocationBundle = new Bundle<>();
        for (CollocationSkuWrapper collocationSkuWrapper : related_skus) {
            collocationBundle.addItem(collocationSkuWrapper.toCollocationSku());
        }
        return collocationBundle;
    }
}
