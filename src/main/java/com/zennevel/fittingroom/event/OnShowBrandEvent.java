/*
 * Carries no fields, so only its type matters to receivers.
 */
package com.zennevel.fittingroom.event;

public class OnShowBrandEvent {
}
