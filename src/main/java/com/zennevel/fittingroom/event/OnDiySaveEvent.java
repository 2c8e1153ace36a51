/*
 * Carries one flag, set in the constructor and read through isIsCreated.
 */
package com.zennevel.fittingroom.event;

public class OnDiySaveEvent {

    private boolean is_created;

    public OnDiySaveEvent(boolean is_created) {
        this.is_created = is_created;
    }

    public boolean isIsCreated() {
        return is_created;
    }
}
