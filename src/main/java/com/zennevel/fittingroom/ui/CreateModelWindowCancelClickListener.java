/*
 * Click listener that passes the captured fragment and the clicked View to
 * CollocationSkuDetailFragment._lambda$showCreateMedelWindow$34; CreateModelWindowClickListener
 * targets $33 instead.
 */
package com.zennevel.fittingroom.ui;

import android.view.View;

final class CreateModelWindowCancelClickListener implements View.OnClickListener {
    private final CollocationSkuDetailFragment fragment;

    private CreateModelWindowCancelClickListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static View.OnClickListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new CreateModelWindowCancelClickListener(collocationSkuDetailFragment);
    }

    /**
     * Nothing here catches exceptions, so any exception from the target propagates out of onClick.
     */
    public void onClick(View view) {
        CollocationSkuDetailFragment._lambda$showCreateMedelWindow$34(this.fragment, view);
    }
}
