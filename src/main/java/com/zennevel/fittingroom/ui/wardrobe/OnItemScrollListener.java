/*
 * Callback that receives the centre position and its signed offset, measured in item widths.
 */
package com.zennevel.fittingroom.ui.wardrobe;

public interface OnItemScrollListener {
    void onScroll(int position,float x);
}
