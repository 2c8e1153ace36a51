/*
 * AsyncRecyclerView item-click listener that carries three captured values, a fragment, a
 * ShoeCatesView and a View, and passes them with the clicked CollocationShoe to
 * CollocationSkuDetailFragment._lambda$null$23.
 */
package com.zennevel.fittingroom.ui;

import android.view.View;

import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.widget.AsyncRecyclerView;
import com.zennevel.fittingroom.widget.ShoeCatesView;

/**
 * Differs from ShoeItemClickListener by also carrying a ShoeCatesView and a View into the target
 * call.
 */
final class ShoeItemWithCatesClickListener implements AsyncRecyclerView.OnItemClickListener {
    private final CollocationSkuDetailFragment fragment;
    private final ShoeCatesView shoeCatesView;
    private final View capturedView;

    private ShoeItemWithCatesClickListener(CollocationSkuDetailFragment collocationSkuDetailFragment, ShoeCatesView shoeCatesView, View view) {
        this.fragment = collocationSkuDetailFragment;
        this.shoeCatesView = shoeCatesView;
        this.capturedView = view;
    }

    /**
     * The parameters are taken in the same order in which they are later forwarded: fragment,
     * shoeCatesView, then view.
     */
    public static AsyncRecyclerView.OnItemClickListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment, ShoeCatesView shoeCatesView, View view) {
        return new ShoeItemWithCatesClickListener(collocationSkuDetailFragment, shoeCatesView, view);
    }

    /**
     * The clicked item is cast to CollocationShoe and goes last in the argument list; an item that
     * is not a shoe throws ClassCastException before the target runs.
     */
    public void onItemClicked(Object obj) {
        CollocationSkuDetailFragment._lambda$null$23(this.fragment, this.shoeCatesView, this.capturedView, (CollocationShoe) obj);
    }
}
