/*
 * TabHost tab-change listener that forwards the id of the newly selected tab, with the captured
 * fragment, to CollocationSkuDetailFragment._lambda$onButtonSetHairstyleClicked$10.
 */
package com.zennevel.fittingroom.ui;

import android.widget.TabHost;

final class HairstyleTabChangeListener implements TabHost.OnTabChangeListener {
    private final CollocationSkuDetailFragment fragment;

    private HairstyleTabChangeListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static TabHost.OnTabChangeListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new HairstyleTabChangeListener(collocationSkuDetailFragment);
    }

    /**
     * TabHost supplies str as the id of the tab just selected; it is forwarded unchanged and
     * without filtering.
     */
    public void onTabChanged(String str) {
        CollocationSkuDetailFragment._lambda$onButtonSetHairstyleClicked$10(this.fragment, str);
    }
}
