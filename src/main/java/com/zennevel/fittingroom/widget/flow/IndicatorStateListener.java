/*
 * Implemented by indicator views, which FlowController also casts to View for clicks.
 */
package com.zennevel.fittingroom.widget.flow;

public interface IndicatorStateListener {

    void onIndicatorStateChanged(boolean selected, boolean enabled);

}
