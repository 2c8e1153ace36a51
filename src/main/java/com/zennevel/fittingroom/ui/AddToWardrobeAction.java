/*
 * Wraps a fragment and a collocation into an RxJava Action whose run hands both to
 * CollocationSkuDetailFragment.doAddToWardrobe, so that call gets the pair captured when the
 * action was made.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.collocation.Collocation;

import io.reactivex.functions.Action;

final class AddToWardrobeAction implements Action {
    private final CollocationSkuDetailFragment fragment;
    private final Collocation                  collocation;

    private AddToWardrobeAction(CollocationSkuDetailFragment collocationSkuDetailFragment, Collocation collocation) {
        this.fragment = collocationSkuDetailFragment;
        this.collocation = collocation;
    }

    /**
     * Builds a new instance on every call, because each action holds its own fragment and
     * collocation.
     */
    public static Action lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment, Collocation collocation) {
        return new AddToWardrobeAction(collocationSkuDetailFragment, collocation);
    }

    @Override
    public void run() throws Exception {
        CollocationSkuDetailFragment.doAddToWardrobe(this.fragment, this.collocation);
    }
}
