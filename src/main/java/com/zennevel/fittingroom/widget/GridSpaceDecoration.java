/*
 * Spaces grid items in a RecyclerView, deriving each item's left and right insets from its column
 * so the gaps stay even across spanCount columns. The constructor turns on edge and bottom
 * spacing. setIncludeBottom can turn bottom spacing off and returns this for chaining.
 */
package com.zennevel.fittingroom.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    protected int spanCount;
    protected int spacing;
    protected boolean includeEdge;
    private boolean isIncludeBottom;

    /**
     * Protected, so subclasses can read them; they hold the last computed values between calls.
     */
    protected int outRectLeft;
    protected int outRectTop;
    protected int outRectRight;
    protected int outRectBottom;

    /**
     * @param spanCount 几列
     * @param spacing   多少像素
     */
    public GridSpaceDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        includeEdge = true;
        this.isIncludeBottom = true;
    }

    public GridSpaceDecoration setIncludeBottom(boolean includeBottom) {
        isIncludeBottom = includeBottom;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: column 0 gets left 30 and right 10, column
            // 1 gets 20 and 20, column 2 gets 10 and 30. Each adjacent right-plus-left pair sums
            // to 30.
            outRectLeft = spacing - column * spacing / spanCount;
            outRectRight = (column + 1) * spacing / spanCount;

            // Only the first row gets top spacing; lower rows are separated by the bottom spacing
            // of the row above.
            if (position < spanCount) { // top edge
                outRectTop = spacing;
            } else {
                outRectTop = 0;
            }
            outRectBottom = spacing;
        } else {
            outRectLeft = column * spacing / spanCount;
            outRectRight = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRectTop = spacing;
            }
        }
        //记录xy信息写入到outRect中
        outRect.left = outRectLeft;
        outRect.right = outRectRight;
        outRect.top = outRectTop;
        // When bottom spacing is off, outRect.bottom keeps whatever value was passed in.
        if (isIncludeBottom) {
            outRect.bottom = outRectBottom;
        }
    }
}
