/*
 * ViewTreeObserver scroll listener that calls CollocationSkuDetailFragment._lambda$new$0_2 with
 * the fragment captured at construction on every scroll change.
 */
package com.zennevel.fittingroom.ui;

import android.view.ViewTreeObserver;

final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    private final CollocationSkuDetailFragment fragment;

    private ScrollChangedListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static ViewTreeObserver.OnScrollChangedListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new ScrollChangedListener(collocationSkuDetailFragment);
    }

    /**
     * The callback carries no scroll offsets, so the target receives only the fragment.
     */
    public void onScrollChanged() {
        CollocationSkuDetailFragment._lambda$new$0_2(this.fragment);
    }
}
