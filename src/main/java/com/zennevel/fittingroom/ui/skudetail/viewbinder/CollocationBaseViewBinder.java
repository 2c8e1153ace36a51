package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.ui.skudetail.CollocationDetailAdapter;

/**
 * Base for the collocation detail row binders. Subclasses read collocationDetailListener inside
 * their click handlers, so a listener set later still receives the clicks.
 */
public abstract class CollocationBaseViewBinder extends BaseInteractorAdapter {
    protected CollocationDetailAdapter.CollocationDetailListenerCollocation collocationDetailListener;

    public void setCollocationDetailListener(CollocationDetailAdapter.CollocationDetailListenerCollocation collocationDetailListener) {
        this.collocationDetailListener = collocationDetailListener;
    }
}
