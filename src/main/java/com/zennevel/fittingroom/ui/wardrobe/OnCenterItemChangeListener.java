/*
 * Callback that receives the adapter position now in the centre slot.
 */
package com.zennevel.fittingroom.ui.wardrobe;

public interface OnCenterItemChangeListener {
    void onCenter(int position);
}
