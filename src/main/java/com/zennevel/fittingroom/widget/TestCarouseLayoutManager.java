/*
 * Subclasses CarouselLayoutManager without adding behavior; both constructors pass the max visible
 * item count and the optional invert flag straight to the parent.
 */
package com.zennevel.fittingroom.widget;

import com.zennevel.fittingroom.ui.test.CarouselLayoutManager;

public class TestCarouseLayoutManager extends CarouselLayoutManager {

    public TestCarouseLayoutManager(int maxVisibleItems) {
        super(maxVisibleItems);
    }

    public TestCarouseLayoutManager(int maxVisibleItems, boolean invert) {
        super(maxVisibleItems, invert);
    }
}
