/*
 * A HeadImagesView that keeps a reference to its owning CollocationSkuDetailFragment and overrides
 * getItemDecoration to supply a DpFiveDecoration as its RecyclerView item decoration.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.zennevel.fittingroom.widget.DpFiveDecoration;
import com.zennevel.fittingroom.widget.HeadImagesView;

class DecoratedHeadImagesView extends HeadImagesView {
    final CollocationSkuDetailFragment fragment;

    DecoratedHeadImagesView(CollocationSkuDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DpFiveDecoration();
    }
}
