package com.zennevel.fittingroom.ui.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * A pager that only changes page from code: the tab strip above it picks the page, and swipes are
 * ignored, as in the collection screen's pager.
 */
public class NoSwipeViewPager extends CollectionActivity.NoScrollViewPager111 {
    public NoSwipeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
