/*
 * Click listener bound to a View and a ShoeCatesView, with no fragment; on click, both and the
 * clicked View go to CollocationSkuDetailFragment._lambda$null$17.
 */
package com.zennevel.fittingroom.ui;

import android.view.View;

import com.zennevel.fittingroom.widget.ShoeCatesView;

final class ShoeCatesClickListener implements View.OnClickListener {
    private final View capturedView;
    private final ShoeCatesView shoeCatesView;

    private ShoeCatesClickListener(View view, ShoeCatesView shoeCatesView) {
        this.capturedView = view;
        this.shoeCatesView = shoeCatesView;
    }

    public static View.OnClickListener lambdaFactory$(View view, ShoeCatesView shoeCatesView) {
        return new ShoeCatesClickListener(view, shoeCatesView);
    }

    /**
     * The arguments go in this order: the captured view, then shoeCatesView, then the clicked
     * view; the captured view and the clicked view may be different objects.
     */
    public void onClick(View view) {
        CollocationSkuDetailFragment._lambda$null$17(this.capturedView, this.shoeCatesView, view);
    }
}
