/*
 * Receives pager events: first page ready, a page leaving view, a settled page and scroll state
 * changes.
 */
package com.zennevel.baselibrary.swipe;

public interface ViewPagerCallback {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);

    void onScrollStateChanged(int state);
}
