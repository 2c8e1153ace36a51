/*
 * Callback that receives a position and a size, both as ints.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnBoxViewPageChangeListener {
    void onBoxViewPageChangeListener(int position, int size);
}
