/*
 * Click listener binding a fragment to
 * CollocationSkuDetailFragment._lambda$showCreateMedelWindow$33, which receives that fragment and
 * the View that was clicked.
 */
package com.zennevel.fittingroom.ui;

import android.view.View;

final class CreateModelWindowClickListener implements View.OnClickListener {
    private final CollocationSkuDetailFragment fragment;

    private CreateModelWindowClickListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    /**
     * Each call creates a fresh listener, so instances are not shared between fragments.
     */
    public static View.OnClickListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new CreateModelWindowClickListener(collocationSkuDetailFragment);
    }

    public void onClick(View view) {
        CollocationSkuDetailFragment._lambda$showCreateMedelWindow$33(this.fragment, view);
    }
}
