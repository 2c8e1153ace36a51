/*
 * Turns a click on a view into a call to the static CollocationImageAdapter.onImageClicked,
 * passing the adapter captured at creation and the clicked view.
 */
package com.zennevel.fittingroom.ui;

import android.view.View;

final class CollocationImageClickListener implements View.OnClickListener {
    private final CollocationSkuDetailFragment.CollocationImageAdapter adapter;

    private CollocationImageClickListener(CollocationSkuDetailFragment.CollocationImageAdapter collocationImageAdapter) {
        this.adapter = collocationImageAdapter;
    }

    /**
     * Each call builds a new listener tied to the given adapter.
     */
    public static View.OnClickListener lambdaFactory$(CollocationSkuDetailFragment.CollocationImageAdapter collocationImageAdapter) {
        return new CollocationImageClickListener(collocationImageAdapter);
    }

    @Override
    public void onClick(View view) {
        CollocationSkuDetailFragment.CollocationImageAdapter.onImageClicked(this.adapter, view);
    }
}
