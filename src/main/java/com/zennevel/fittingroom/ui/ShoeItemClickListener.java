/*
 * AsyncRecyclerView item-click listener that casts the clicked item to CollocationShoe and
 * forwards it, with the captured fragment, to CollocationSkuDetailFragment._lambda$null$21.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.widget.AsyncRecyclerView;

final class ShoeItemClickListener implements AsyncRecyclerView.OnItemClickListener {
    private final CollocationSkuDetailFragment fragment;

    private ShoeItemClickListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static AsyncRecyclerView.OnItemClickListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new ShoeItemClickListener(collocationSkuDetailFragment);
    }

    /**
     * An item of another type throws ClassCastException here, while null passes the cast; unlike
     * ShoeItemWithCatesClickListener, no view is passed along.
     */
    public void onItemClicked(Object obj) {
        CollocationSkuDetailFragment._lambda$null$21(this.fragment, (CollocationShoe) obj);
    }
}
