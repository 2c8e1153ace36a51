/*
 * Carries one UserBody reference that is set in the constructor and returned unchanged by
 * getUserBody, with no setter.
 */
package com.zennevel.fittingroom.event;

import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

/**
 * 用户身体数据发生改变
 */

public class OnUserBodyChangeEvent {
    private UserBody userBody;

    public OnUserBodyChangeEvent(UserBody userBody) {
        this.userBody = userBody;
    }

    public UserBody getUserBody() {
        return userBody;
    }
}
