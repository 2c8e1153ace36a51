/*
 * Has no fields; the event type itself is the whole message.
 */
package com.zennevel.fittingroom.event;

public class OnShowIndexGuideEvent {
}
