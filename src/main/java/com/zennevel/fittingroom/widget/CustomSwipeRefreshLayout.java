/*
 * Lets horizontal drags reach the children instead of starting a pull-to-refresh. The first move
 * of a gesture compares the accumulated horizontal and vertical travel. A mostly horizontal
 * gesture is never intercepted until the next ACTION_DOWN, and other gestures pass through to
 * SwipeRefreshLayout's own interception.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Totals of absolute travel on each axis since the last reset. They are compared only on an
     * undecided move.
     */
    private float totalDx;
    private float totalDy;
    private float lastX;
    private float lastY;
    private boolean directionDecided;
    private boolean canIntercept;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);

        resetTouch();
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        resetTouch();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts undecided and allowed to intercept.
                resetTouch();
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX();
                float dy = ev.getY();
                this.totalDx += Math.abs(dx - lastX);
                this.totalDy += Math.abs(dy - lastY);
                lastX = dx;
                lastY = dy;
                // A decision is reached only on the horizontal branch, so this shortcut keeps
                // returning false for the rest of that gesture.
                if (directionDecided) {
                    return canIntercept;
                }
                directionDecided = true;
                // a mostly horizontal drag is left to the children
                if (this.totalDx > this.totalDy) {
                    canIntercept = false;
                    return false;
                }
                // falls through
            case MotionEvent.ACTION_UP:
                resetTouch();
                break;
            default:
                break;
        }
        // Hands interception to SwipeRefreshLayout only while this gesture has not been marked
        // horizontal.
        return canIntercept && super.onInterceptTouchEvent(ev);
    }

    private void resetTouch() {
        canIntercept = true;
        directionDecided = false;
        totalDx = totalDy = 0;
    }
}
