/*
 * Scroller that gives every scroll its own stored duration instead of the caller's or the platform
 * default.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    private int duration = 0;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    // The requested duration is ignored; the fixed one is always used.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form also passes the stored duration, so neither entry point falls
        // back to Scroller's default.
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
