/*
 * Callback that receives a collocation id and a boolean liked state.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnCollocationLikeClickListener {
    void onCollocationLikeClickListener(int collocationId, boolean isLiked);
}
