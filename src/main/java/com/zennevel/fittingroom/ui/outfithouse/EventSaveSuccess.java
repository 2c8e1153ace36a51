/*
 * Empty marker event; DressCollocationsFragment refreshes its list when it receives one.
 */
package com.zennevel.fittingroom.ui.outfithouse;

public class EventSaveSuccess {
    public EventSaveSuccess(){}
}
