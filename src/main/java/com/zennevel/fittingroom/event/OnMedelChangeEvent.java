/*
 * Carries no data; receivers act on the event type alone.
 */
package com.zennevel.fittingroom.event;

public class OnMedelChangeEvent {
}
