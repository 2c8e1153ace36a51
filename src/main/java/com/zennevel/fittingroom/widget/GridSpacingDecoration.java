/*
 * Gives grid items offsets so that columns share the spacing evenly, with an optional header skip
 * and an option to leave out the last item. getItemOffsets maps the adapter position to a column
 * and fills outRect from it. By default spacing is equal, bottom and last offsets are included,
 * and no header is skipped.
 */
package com.zennevel.fittingroom.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    protected int spacing;

    protected int spanCount;

    private boolean includeTop;
    private boolean includeBottom;
    private boolean includeLast;

    protected boolean equalSpacing;
    protected int offsetTop;
    protected int offsetBottom;
    protected int offsetLeft;
    protected int offsetRight;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.equalSpacing = true;
        this.includeBottom = true;
        this.includeLast = true;
    }

    public GridSpacingDecoration setIncludeBottom(boolean includeBottom) {
        this.includeBottom = includeBottom;
        return this;
    }

    public GridSpacingDecoration setIncludeTop(boolean includeTop) {
        this.includeTop = includeTop;
        return this;
    }

    public GridSpacingDecoration setIncludeLast(boolean includeLast) {
        this.includeLast = includeLast;
        return this;
    }

    public GridSpacingDecoration setEqualSpacing(boolean equalSpacing) {
        this.equalSpacing = equalSpacing;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // With includeTop the first item is treated as a header and gets no offsets; with
        // includeLast off, the final item gets none either.
        if ((position == 0 && includeTop) ||
                (position == parent.getAdapter().getItemCount() - 1 && !includeLast)) {
            return;
        }

        if (includeTop) {
            // Shifts positions down by one so the first item after the header lands in column 0.
            position--;
        }

        int column = position % spanCount;

        if (equalSpacing) {
            // Outer edges get full spacing and inner gaps are split: with 2 columns and spacing
            // 20, column 0 gets left 20 and right 10, column 1 gets left 10 and right 20, so every
            // gap is 20.
            offsetLeft = spacing - column * spacing / spanCount;
            offsetRight = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                offsetTop = spacing;
            } else {
                offsetTop = 0;
            }
            offsetBottom = spacing;
        } else {
            // Outer edges get nothing: with 2 columns and spacing 20, column 0 gets left 0 and
            // right 10, and column 1 gets left 10 and right 0.
            offsetLeft = column * spacing / spanCount;
            offsetRight = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                offsetTop = spacing; // item top
            } else {
                offsetTop = 0;
            }
        }

        outRect.left = offsetLeft;
        outRect.right = offsetRight;
        outRect.top = offsetTop;
        if (includeBottom) {
            outRect.bottom = offsetBottom;
        }
    }
}
