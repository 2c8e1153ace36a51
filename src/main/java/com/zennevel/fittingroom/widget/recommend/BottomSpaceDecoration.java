/*
 * Reserves a fixed space under every item of the RecyclerView it decorates by setting only the
 * bottom of each item's offset rectangle to the pixel value given at construction.
 */
package com.zennevel.fittingroom.widget.recommend;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {


    private final int bottomGap;

    public BottomSpaceDecoration(int bottomGap) {
        this.bottomGap = bottomGap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomGap;
    }
}
