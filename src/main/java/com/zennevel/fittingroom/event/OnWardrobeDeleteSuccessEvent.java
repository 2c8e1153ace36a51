/*
 * Holds one int size, set once in the constructor and read through getSize.
 */
package com.zennevel.fittingroom.event;

public class OnWardrobeDeleteSuccessEvent {
    private int size;

    public OnWardrobeDeleteSuccessEvent(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
