/*
 * A Runnable posted to the view's own queue turns the page and reposts itself every INTERVAL_MS
 * until it is removed. autoScroll remembers whether scrolling was asked for, so detaching only
 * drops the pending post and attaching posts it again.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A pager that turns to the next page by itself every few seconds while auto scroll is on, and
 * goes back to the first page after the last.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long INTERVAL_MS = 3000;

    private boolean autoScroll;
    private final Runnable scrollToNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps to the start: with four pages, page 3 goes to (3 + 1) % 4 = 0. With one
                // page or none, the runnable only reposts itself.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        // Removing the pending post first keeps repeated starts from queuing two runnables, which
        // would turn pages twice per interval.
        stopAutoScroll();
        autoScroll = true;
        postDelayed(scrollToNext, INTERVAL_MS);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(scrollToNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollToNext);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }
}
