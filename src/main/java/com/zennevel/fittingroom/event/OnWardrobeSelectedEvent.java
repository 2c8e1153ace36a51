/*
 * Holds one int selectedNum, set at construction and read through getSelectedNum.
 */
package com.zennevel.fittingroom.event;

public class OnWardrobeSelectedEvent {
    private int selectedNum;

    public OnWardrobeSelectedEvent(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    public int getSelectedNum() {
        return selectedNum;
    }
}
