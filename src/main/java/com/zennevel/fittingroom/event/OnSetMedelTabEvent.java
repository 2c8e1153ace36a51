/*
 * Holds no data; receivers respond to the event type alone.
 */
package com.zennevel.fittingroom.event;

public class OnSetMedelTabEvent {
}
