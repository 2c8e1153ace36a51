/*
 * TabHost tab-change listener that forwards the selected tab id and the captured fragment to
 * CollocationSkuDetailFragment._lambda$onButtonSetShoesClicked$16.
 */
package com.zennevel.fittingroom.ui;

import android.widget.TabHost;

final class ShoesTabChangeListener implements TabHost.OnTabChangeListener {
    private final CollocationSkuDetailFragment fragment;

    private ShoesTabChangeListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static TabHost.OnTabChangeListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new ShoesTabChangeListener(collocationSkuDetailFragment);
    }

    /**
     * The tab id goes through unchanged and nothing is filtered here, so every tab change reaches
     * the target.
     */
    public void onTabChanged(String str) {
        CollocationSkuDetailFragment._lambda$onButtonSetShoesClicked$16(this.fragment, str);
    }
}
