/*
 * Adds a shared click listener manager to the interactor adapter base, so every discovery binder
 * can forward taps to one place. The field stays null until the setter is called.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.ui.discovery.DiscoveryAdapter;

public abstract class DiscoveryBaseViewBinder extends BaseInteractorAdapter {
    /**
     * Subclasses read this when a tap happens, not when a holder is created, so the manager can be
     * set after holders exist.
     */
    protected DiscoveryAdapter.DiscoveryItemClickListenerManager discoveryItemClickListenerManager;

    public void setDiscoveryItemClickListenerManager(DiscoveryAdapter.DiscoveryItemClickListenerManager discoveryItemClickListenerManager) {
        this.discoveryItemClickListenerManager = discoveryItemClickListenerManager;
    }
}
