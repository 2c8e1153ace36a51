/*
 * A ViewPager that ignores all touch input, so pages change only through setCurrentItem. Before
 * each page change, it uses reflection to set ViewPager's internal scroller to either the scroller
 * captured at construction or a FixedDurationScroller. shouldSkipScroll currently returns false
 * for every item, so each change installs the FixedDurationScroller.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;

public class AnimationAdaptableViewPager extends ViewPager {
    /**
     * Captured right after the super constructor runs; it stays null if reflection fails.
     */
    private Scroller originalScroller;
    private FixedDurationScroller animationScroller;

    public AnimationAdaptableViewPager(Context context) {
        this(context, null);
    }

    public AnimationAdaptableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollers();
    }

    private void initScrollers() {
        originalScroller = getSrcScroller();
        animationScroller = new FixedDurationScroller(getContext());
    }

    /**
     * Returning false here and in onTouchEvent disables swiping; touches pass to the children and
     * the parent instead.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The swap happens before the super call so the scroll it starts uses the chosen scroller.
        swapScroller(shouldSkipScroll(item));
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        swapScroller(shouldSkipScroll(item));
        super.setCurrentItem(item);
    }

    // Replaces ViewPager's private mScroller through reflection
    private void swapScroller(boolean useOriginal) {
        // Failures are printed and ignored, leaving the pager with whatever scroller it already
        // had.
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, useOriginal ? originalScroller : animationScroller);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private Scroller getSrcScroller() {
        Scroller srcScroller = null;
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            srcScroller = (Scroller) scroller.get(this);
        } catch (Exception e) {
        }
        return srcScroller;
    }

    private boolean shouldSkipScroll(int item) {
        return false;
    }
}
