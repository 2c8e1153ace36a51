/*
 * A type with no fields or methods, so its instances carry nothing beyond their class.
 */
package com.zennevel.fittingroom.ui;

public class OnSeeAgainEvent {
}
