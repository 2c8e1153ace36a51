/*
 * A step shown by FlowController, created when shown and destroyed when hidden.
 */
package com.zennevel.fittingroom.widget.flow;

public interface FlowView {
    void setFlowViewStateListener(FlowViewStateListener listener);

    void onCreateView();

    void onDestroyView();
}
