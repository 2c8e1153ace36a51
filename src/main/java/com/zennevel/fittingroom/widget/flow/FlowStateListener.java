/*
 * Receives whether stepping back and forward is currently possible in a flow.
 */
package com.zennevel.fittingroom.widget.flow;

public interface FlowStateListener {
    void onFlowStateChanged(boolean canGoBack, boolean canGoNext);
}
