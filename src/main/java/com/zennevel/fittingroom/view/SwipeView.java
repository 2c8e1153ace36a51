package com.zennevel.fittingroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A frame that slides its content aside, to make room for a side panel, and back.
 */
public class SwipeView extends FrameLayout {

    private final Scroller scroller;

    public SwipeView(Context context) {
        this(context, null);
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /**
     * Slides the content so that the given point comes to the frame's top left.
     */
    public void smoothScrollTo(int x, int y) {
        scroller.startScroll(getScrollX(), getScrollY(), x - getScrollX(), y - getScrollY());
        invalidate();
    }

    public void slideTo(int x, int y) {
        smoothScrollTo(x, y);
    }

    /**
     * Slides the content back into place.
     */
    public void shrink() {
        smoothScrollTo(0, 0);
    }

    public void reset() {
        smoothScrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
