/*
 * Adds a single replaceable listener to a HorizontalScrollView. The listener hears each scroll
 * position change after the base class has handled it.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 带滚动监听的HorizontalScrollView
 */

public class HorizontalScrollViewWithScrollListener extends HorizontalScrollView {
    private ScrollChangeListener scrollListener;

    public HorizontalScrollViewWithScrollListener(Context context) {
        super(context);
    }

    public HorizontalScrollViewWithScrollListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollViewWithScrollListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setOnScrollListener(ScrollChangeListener scrollListener){
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling behaves as in a plain HorizontalScrollView.
        if (null != scrollListener){
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollChangeListener{
        /**
         * Receives the view itself, then the new left and top offsets, then the old left and top
         * offsets, all in pixels.
         */
        public void onScrollChanged(HorizontalScrollViewWithScrollListener scrollView, int l, int t, int oldl, int oldt);
    }
}
