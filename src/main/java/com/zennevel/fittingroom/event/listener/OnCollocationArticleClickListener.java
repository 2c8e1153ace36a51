/*
 * Single-method callback that receives a SpuSet.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.collocation.SpuSet;

public interface OnCollocationArticleClickListener {
    void onCollocationArticleClick(SpuSet spuSet);
}
