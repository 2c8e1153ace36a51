/*
 * AsyncRecyclerView post-load hook that calls CollocationSkuDetailFragment._lambda$null$24 with
 * the captured fragment and ShoeCatesView once afterLoad is invoked.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.widget.AsyncRecyclerView;
import com.zennevel.fittingroom.widget.ShoeCatesView;

/**
 * Both references are fixed at construction, so one instance always targets the same pair of
 * fragment and ShoeCatesView.
 */
final class ShoeCatesPostLoadAction implements AsyncRecyclerView.PostLoadAction {
    private final CollocationSkuDetailFragment fragment;
    private final ShoeCatesView shoeCatesView;

    private ShoeCatesPostLoadAction(CollocationSkuDetailFragment collocationSkuDetailFragment, ShoeCatesView shoeCatesView) {
        this.fragment = collocationSkuDetailFragment;
        this.shoeCatesView = shoeCatesView;
    }

    public static AsyncRecyclerView.PostLoadAction lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment, ShoeCatesView shoeCatesView) {
        return new ShoeCatesPostLoadAction(collocationSkuDetailFragment, shoeCatesView);
    }

    /**
     * The caller supplies no arguments; everything passed on comes from the two captured fields.
     */
    public void afterLoad() {
        CollocationSkuDetailFragment._lambda$null$24(this.fragment, this.shoeCatesView);
    }
}
