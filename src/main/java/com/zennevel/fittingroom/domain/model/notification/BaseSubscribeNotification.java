/*
 * Subscription request payload whose action, message type and id fields are filled in by
 * subclasses.
 */
package com.zennevel.fittingroom.domain.model.notification;

public class BaseSubscribeNotification {
    String action;
    int msg_type;
    Integer[] obj_ids;
}
