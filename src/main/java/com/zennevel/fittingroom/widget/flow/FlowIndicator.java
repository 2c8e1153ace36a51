/*
 * Callback through which a step indicator shows its selected and jumpable state.
 */
package com.zennevel.fittingroom.widget.flow;

public interface FlowIndicator {
    void onIndicatorStateChanged(boolean isSelected, boolean goToFlowJumpable);
}
