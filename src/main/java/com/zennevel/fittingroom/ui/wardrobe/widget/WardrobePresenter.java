/*
 * Shows the favourite collocations on the horizontal WardrobeLayoutManager; finding the list,
 * counting and drawing the tiles all come from CollocationPresenter.
 */
package com.zennevel.fittingroom.ui.wardrobe.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennevel.fittingroom.ui.OutfitCollocationNewFragment;
import com.zennevel.fittingroom.ui.wardrobe.WardrobeLayoutManager;

/**
 * The favourite collocations on the wardrobe carousel, the centred one in front.
 */
public class WardrobePresenter extends CollocationPresenter {

    public WardrobePresenter(View rootView, OutfitCollocationNewFragment fragment) {
        super(rootView, fragment);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Unlike in WardrobePersonalRecyclerView, no centre-change listener is set here, so
        // centring a tile reports nothing.
        return new WardrobeLayoutManager(rootView.getContext(), WardrobeLayoutManager.HORIZONTAL);
    }
}
