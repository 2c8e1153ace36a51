/*
 * Lays out the favourite collocations with a three-column GridLayoutManager; everything else, from
 * init to drawing the tiles, comes from CollocationPresenter.
 */
package com.zennevel.fittingroom.ui.wardrobe.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennevel.fittingroom.ui.OutfitCollocationNewFragment;

/**
 * The favourite collocations as a grid, three a row.
 */
public class GridPresenter extends CollocationPresenter {

    public GridPresenter(View rootView, OutfitCollocationNewFragment fragment) {
        super(rootView, fragment);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // 3 is the span count; the grid scrolls vertically by default.
        return new GridLayoutManager(rootView.getContext(), 3);
    }
}
