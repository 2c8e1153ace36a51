/*
 * AsyncRecyclerView post-load hook that calls CollocationSkuDetailFragment._lambda$null$22 with
 * the captured fragment and ShoeItemsView when afterLoad runs.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.widget.AsyncRecyclerView;
import com.zennevel.fittingroom.widget.ShoeItemsView;

/**
 * Works like ShoeCatesPostLoadAction but is bound to a ShoeItemsView and calls a different target
 * method.
 */
final class ShoeItemsPostLoadAction implements AsyncRecyclerView.PostLoadAction {
    private final CollocationSkuDetailFragment fragment;
    private final ShoeItemsView shoeItemsView;

    private ShoeItemsPostLoadAction(CollocationSkuDetailFragment collocationSkuDetailFragment, ShoeItemsView shoeItemsView) {
        this.fragment = collocationSkuDetailFragment;
        this.shoeItemsView = shoeItemsView;
    }

    public static AsyncRecyclerView.PostLoadAction lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment, ShoeItemsView shoeItemsView) {
        return new ShoeItemsPostLoadAction(collocationSkuDetailFragment, shoeItemsView);
    }

    /**
     * The caller supplies no arguments; the call depends only on the two fields set at
     * construction.
     */
    public void afterLoad() {
        CollocationSkuDetailFragment._lambda$null$22(this.fragment, this.shoeItemsView);
    }
}
