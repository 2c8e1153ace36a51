/*
 * Single-method callback that receives a boolean follow state.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnFollowClickListener {
    void onFollow(boolean isFollow);
}
