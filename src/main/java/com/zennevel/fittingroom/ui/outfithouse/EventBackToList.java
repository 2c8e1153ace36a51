/*
 * Event recording who asked to return to the list, as one of the NOMAL or MAIN constants.
 */
package com.zennevel.fittingroom.ui.outfithouse;

public class EventBackToList {
    int whoCheck;
    public static final int NOMAL = 1;
    public static final int MAIN = 2;
    EventBackToList(int whoCheck) {
        this.whoCheck = whoCheck;
    }
}
