/*
 * Told by FlowController whether previous and next views exist.
 */
package com.zennevel.fittingroom.widget.flow;

public interface OnNavigationStateListener {

    void onNavigationStateChanged(boolean hasPrev, boolean hasNext);

}
