/*
 * Adds spacing around grid cells whose adapter view type is 2, and leaves all other view types
 * without offsets. The horizontal gap is split by column so that every column keeps the same
 * content width. Each cell also gets a top gap of one spacing.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CollocationSpaceDecoration  extends RecyclerView.ItemDecoration {
    protected int                   spacing;
    protected int                   spanCount;
    protected boolean               includeEdge;
    protected int                   outRectLeft;
    protected int                   outRectRight;
    protected int                   outRectTop;

    private CollocationDetailAdapter mAdapter;

    public CollocationSpaceDecoration(int spanCount, int spacing, CollocationDetailAdapter mAdapter) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = true;
        this.mAdapter = mAdapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int viewType = mAdapter.getItemViewType(position);
        if(viewType == 2){
            int itemSpanPos =  mAdapter.getItemSpanPosition(position);
            // The column comes from the adapter's span position for this item. For example, with
            // includeEdge true, spacing 10 and spanCount 2, column 0 gets left 10 and right 5, and
            // column 1 gets left 5 and right 10.
            int column = itemSpanPos % spanCount;

            // includeEdge is set to true in the constructor and never changed in this class, so
            // the else branch is not reached from here.
            if (this.includeEdge) {
                this.outRectLeft = this.spacing - (column * this.spacing) / this.spanCount;
                this.outRectRight = ((column + 1) * this.spacing) / this.spanCount;
            } else {
                this.outRectLeft = (column * this.spacing) / this.spanCount;
                this.outRectRight = this.spacing - ((column + 1) * this.spacing) / this.spanCount;
            }

            this.outRectTop = this.spacing;

            outRect.left = outRectLeft;
            outRect.right = outRectRight;
            outRect.top = outRectTop;
        }

    }
}
