/*
 * A LinearLayoutManager whose smooth scrolls stop with the target item at the top of a vertical
 * list. The default scroller only scrolls until the item becomes visible. The one-argument
 * constructor gives a vertical, non-reversed layout.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new ScrollVectorSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class ScrollVectorSmoothScroller extends LinearSmoothScroller {

        public ScrollVectorSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The direction comes from the enclosing manager, which accounts for its orientation
            // and reverseLayout.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Only the vertical snap is changed; horizontal lists keep LinearSmoothScroller's
            // default alignment.
            return SNAP_TO_START;
        }
    }

}
