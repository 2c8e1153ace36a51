/*
 * Carries the disallowIntercept flag for receivers to read; it is fixed at construction because
 * there is no setter.
 */
package com.zennevel.fittingroom.event;

public class OnIndexViewPagerInterceptEvent {

    private boolean disallowIntercept;

    public OnIndexViewPagerInterceptEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }

    public boolean isDisallowIntercept() {
        return disallowIntercept;
    }
}
