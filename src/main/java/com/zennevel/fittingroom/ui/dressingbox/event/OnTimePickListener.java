/*
 * Callback that receives a picked time range as two integer hour values.
 */
package com.zennevel.fittingroom.ui.dressingbox.event;

public interface OnTimePickListener {
    void onPick(int start_hour,int end_end);
}
