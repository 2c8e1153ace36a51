/*
 * Event carrying only an outfit id; DressCollocationsFragment posts it when an outfit is tapped.
 */
package com.zennevel.fittingroom.ui.outfithouse;

public class EventFromOutfit {
    int id;
    public EventFromOutfit(int id) {
        this.id = id;
    }
}
