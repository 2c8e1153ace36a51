/*
 * Receives enabled state from whichever FlowView FlowController is currently showing.
 */
package com.zennevel.fittingroom.widget.flow;

public interface FlowViewStateListener {

    void onStateChanged(boolean enabled);

}
