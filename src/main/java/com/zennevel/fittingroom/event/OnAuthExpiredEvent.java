/*
 * Empty event class with a no-argument constructor; its type alone is the signal.
 */
package com.zennevel.fittingroom.event;

public class OnAuthExpiredEvent {
    public OnAuthExpiredEvent() {
    }
}
