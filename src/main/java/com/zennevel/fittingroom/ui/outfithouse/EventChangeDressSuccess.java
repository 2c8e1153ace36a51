/*
 * Empty marker event; its arrival alone signals a successful dress change.
 */
package com.zennevel.fittingroom.ui.outfithouse;

public class EventChangeDressSuccess {
    public EventChangeDressSuccess(){

    }
}
