package com.zennevel.fittingroom.data.event;

/**
 * Asks the fit-params host to show the question tab at position.
 */
public class TabSwitchEvent {
    public int position;
}
