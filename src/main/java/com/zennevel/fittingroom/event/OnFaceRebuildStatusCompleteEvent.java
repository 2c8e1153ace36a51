/*
 * Carries a single completion flag, fixed at construction because there is no setter.
 */
package com.zennevel.fittingroom.event;

public class OnFaceRebuildStatusCompleteEvent {
    private boolean isComplete;

    public OnFaceRebuildStatusCompleteEvent(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean isComplete() {
        return isComplete;
    }
}
