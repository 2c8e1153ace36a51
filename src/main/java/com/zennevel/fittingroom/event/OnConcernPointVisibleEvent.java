/*
 * Carries a single visibility flag, fixed at construction because there is no setter.
 */
package com.zennevel.fittingroom.event;

public class OnConcernPointVisibleEvent {

    private boolean isVisible;

    public OnConcernPointVisibleEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean isVisible() {
        return isVisible;
    }
}
