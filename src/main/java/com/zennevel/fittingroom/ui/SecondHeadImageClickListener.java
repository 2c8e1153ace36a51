/*
 * Click listener for AsyncRecyclerView items that casts the clicked item to HeadImage and passes
 * it, with the captured fragment, to CollocationSkuDetailFragment.onSecondHeadImageClicked instead
 * of the first-head handler.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.widget.AsyncRecyclerView;

final class SecondHeadImageClickListener implements AsyncRecyclerView.OnItemClickListener {
    private final CollocationSkuDetailFragment fragment;

    private SecondHeadImageClickListener(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static AsyncRecyclerView.OnItemClickListener lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        // Each call returns a new listener bound to the given fragment.
        return new SecondHeadImageClickListener(collocationSkuDetailFragment);
    }

    @Override
    public void onItemClicked(Object obj) {
        CollocationSkuDetailFragment.onSecondHeadImageClicked(this.fragment, (HeadImage) obj);
    }
}
