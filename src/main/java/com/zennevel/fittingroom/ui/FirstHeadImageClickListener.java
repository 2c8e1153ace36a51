/*
 * Click listener for AsyncRecyclerView items that casts the clicked item to HeadImage and passes
 * it, with the fragment captured at creation, to
 * CollocationSkuDetailFragment.onFirstHeadImageClicked.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.widget.AsyncRecyclerView;

final class FirstHeadImageClickListener implements AsyncRecyclerView.OnItemClickListener {
    private final CollocationSkuDetailFragment fragment;

    private FirstHeadImageClickListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static AsyncRecyclerView.OnItemClickListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new FirstHeadImageClickListener(collocationSkuDetailFragment);
    }

    @Override
    public void onItemClicked(Object obj) {
        // Any item that is not a HeadImage makes this cast throw ClassCastException, so the list
        // behind this listener must hold HeadImage objects.
        CollocationSkuDetailFragment.onFirstHeadImageClicked(this.fragment, (HeadImage) obj);
    }
}
