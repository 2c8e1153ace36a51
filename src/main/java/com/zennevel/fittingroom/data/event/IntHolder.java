package com.zennevel.fittingroom.data.event;

/**
 * Event carrying a single int, such as the question page to show.
 */
public class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
