/*
 * Turns a SkusGridView SKU click, reported as an int, into a call to
 * CollocationSkuDetailFragment.onSkuSelected with the fragment captured at creation and that same
 * int passed on unchanged.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.widget.SkusGridView;

final class SkuClickListener implements SkusGridView.OnSkuClickListener {
    private final CollocationSkuDetailFragment fragment;

    private SkuClickListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static SkusGridView.OnSkuClickListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new SkuClickListener(collocationSkuDetailFragment);
    }

    @Override
    public void onSkuClicked(int i) {
        CollocationSkuDetailFragment.onSkuSelected(this.fragment, i);
    }
}
