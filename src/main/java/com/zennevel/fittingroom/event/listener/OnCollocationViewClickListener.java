/*
 * Extends OnCollocationClickListener, so implementers also need onCollocationClicked(int); its
 * like method matches OnCollocationLikeClickListener's signature without extending that interface.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;

public interface OnCollocationViewClickListener extends OnCollocationClickListener {
    void onCollocationAuthorClick(int spuId);

    void onCollocationShopClick(int spuId);

    void onCollocationLikeClickListener(int spuId, boolean isLiked);

    void onCollocationTagClicked(CollocationTag collocationTag);
}
