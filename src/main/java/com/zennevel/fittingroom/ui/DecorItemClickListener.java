/*
 * Item-click listener for AsyncRecyclerView that routes each clicked item, cast to
 * CollocationDecor, together with the captured fragment to
 * CollocationSkuDetailFragment._lambda$null$19.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.collocation.CollocationDecor;
import com.zennevel.fittingroom.widget.AsyncRecyclerView;

final class DecorItemClickListener implements AsyncRecyclerView.OnItemClickListener {
    private final CollocationSkuDetailFragment fragment;

    private DecorItemClickListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static AsyncRecyclerView.OnItemClickListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new DecorItemClickListener(collocationSkuDetailFragment);
    }

    /**
     * The item arrives as Object; an item that is not a CollocationDecor throws ClassCastException
     * before the fragment method runs, and a null item passes through.
     */
    public void onItemClicked(Object obj) {
        CollocationSkuDetailFragment._lambda$null$19(this.fragment, (CollocationDecor) obj);
    }
}
