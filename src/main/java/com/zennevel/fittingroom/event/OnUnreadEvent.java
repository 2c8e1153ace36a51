/*
 * Holds one int count, fixed at construction and read back through getUnreadCount, with no setter.
 */
package com.zennevel.fittingroom.event;

public class OnUnreadEvent {
    private int unread_count;

    public OnUnreadEvent(int unread_count) {
        this.unread_count = unread_count;
    }

    public int getUnreadCount() {
        return unread_count;
    }
}
