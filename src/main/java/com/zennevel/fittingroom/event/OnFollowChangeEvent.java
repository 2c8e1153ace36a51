/*
 * Carries one Follow reference, stored as passed and returned unchanged by getFollow.
 */
package com.zennevel.fittingroom.event;

import com.zennevel.fittingroom.domain.model.account.Follow;

public class OnFollowChangeEvent {

    Follow follow;

    public OnFollowChangeEvent(Follow follow) {
        this.follow = follow;
    }

    public Follow getFollow() {
        return follow;
    }
}
