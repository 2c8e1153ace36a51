/*
 * TabHost content factory that asks
 * CollocationSkuDetailFragment._lambda$onButtonSetShoesClicked$25 to build the View for a tab,
 * given the captured fragment and the tab id.
 */
package com.zennevel.fittingroom.ui;

import android.view.View;
import android.widget.TabHost;

final class ShoesTabContentFactory implements TabHost.TabContentFactory {
    private final CollocationSkuDetailFragment fragment;

    private ShoesTabContentFactory(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static TabHost.TabContentFactory lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new ShoesTabContentFactory(collocationSkuDetailFragment);
    }

    /**
     * The returned View is exactly what the fragment method returns; nothing is cached, so each
     * call asks the fragment again.
     */
    public View createTabContent(String str) {
        return CollocationSkuDetailFragment._lambda$onButtonSetShoesClicked$25(this.fragment, str);
    }
}
