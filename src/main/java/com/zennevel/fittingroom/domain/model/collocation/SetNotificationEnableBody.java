/*
 * Carries a message type string and whether notifications of that type are enabled.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class SetNotificationEnableBody{

    String msg_type;
    boolean enable;

    public SetNotificationEnableBody(String msg_type, boolean enable) {
        this.msg_type = msg_type;
        this.enable = enable;
    }
}
