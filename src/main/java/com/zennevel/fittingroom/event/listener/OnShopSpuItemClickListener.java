/*
 * Callback that receives a NewSpu; unlike OnCollectionClickListener it carries no like flag.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.collocation.NewSpu;

public interface OnShopSpuItemClickListener {
    void onCollectionClickListener(NewSpu newSpu);
}
