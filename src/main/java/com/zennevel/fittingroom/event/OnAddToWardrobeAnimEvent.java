/*
 * Carries an int array location, which is stored and returned without being copied.
 */
package com.zennevel.fittingroom.event;

public class OnAddToWardrobeAnimEvent {

    private int[] location;

    public OnAddToWardrobeAnimEvent(int[] location) {
        this.location = location;
    }

    public int[] getLocation() {
        return location;
    }
}
