/*
 * Callback through which RecommendCollocationFragment reports a tap on a whole outfit card, with
 * its index, or on one item tag, with the spu id and title.
 */
package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.fittingroom.domain.model.collocation.NewSpu;

public interface SkuDetailListener {

    void onCollocationClick(NewSpu.Collocation collocation, int position);

    void onSpuItemClick(int spuId, String title);

}
