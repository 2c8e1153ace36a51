/*
 * TabHost content factory whose tab views are built by
 * CollocationSkuDetailFragment._lambda$onButtonSetHairstyleClicked$14, given the captured fragment
 * and the requested tab id.
 */
package com.zennevel.fittingroom.ui;

import android.view.View;
import android.widget.TabHost;

final class HairstyleTabContentFactory implements TabHost.TabContentFactory {
    private final CollocationSkuDetailFragment fragment;

    private HairstyleTabContentFactory(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static TabHost.TabContentFactory lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new HairstyleTabContentFactory(collocationSkuDetailFragment);
    }

    /**
     * Returns whatever View the fragment method builds; TabHost calls this when a tab set up with
     * this factory needs its content.
     */
    public View createTabContent(String str) {
        return CollocationSkuDetailFragment._lambda$onButtonSetHairstyleClicked$14(this.fragment, str);
    }
}
