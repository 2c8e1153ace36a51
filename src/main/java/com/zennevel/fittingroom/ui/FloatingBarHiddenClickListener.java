/*
 * Click listener that hands the fragment given to lambdaFactory$ and the clicked View to
 * CollocationSkuDetailFragment._lambda$onFloatingBarHidden$15.
 */
package com.zennevel.fittingroom.ui;

import android.view.View;

final class FloatingBarHiddenClickListener implements View.OnClickListener {
    private final CollocationSkuDetailFragment fragment;

    private FloatingBarHiddenClickListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static View.OnClickListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new FloatingBarHiddenClickListener(collocationSkuDetailFragment);
    }

    /**
     * The clicked view is passed as it is; the fragment is fixed at construction, so one instance
     * always acts on the same fragment.
     */
    public void onClick(View view) {
        CollocationSkuDetailFragment._lambda$onFloatingBarHidden$15(this.fragment, view);
    }
}
