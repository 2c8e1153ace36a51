/*
 * Single-method callback that receives a Follow.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.account.Follow;

public interface OnUnFollowClickListener {
    void unFollow(Follow follow);
}
