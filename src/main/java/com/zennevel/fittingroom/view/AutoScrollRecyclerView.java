/*
 * Scrolls the list 2 px on both axes every 16 ms through a runnable that posts itself again. It
 * pauses when a finger goes down and resumes when the gesture ends, once startAutoScroll has been
 * called at least once. The two flags are shared with the static runnable, which reads them on
 * each tick to decide whether to continue.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

public class AutoScrollRecyclerView extends RecyclerView {
    /**
     * About 60 steps per second, so 2 px per step moves roughly 120 px per second on each axis.
     */
    private static final long scrollDelayMs = 16; // about 60fps

    private boolean autoScrolling;
    /**
     * Set by startAutoScroll and never cleared in this class, so a touch that ends resumes
     * scrolling even after stopAutoScroll.
     */
    private boolean scrollStarted;

    ScrollRunnable scrollRunnable = new ScrollRunnable(this);

    ///constructors

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        if (autoScrolling) {
            // Removing the pending runnable first keeps a single chain of reposts; otherwise each
            // call would start another chain and make the scrolling faster.
            stopAutoScroll();
        }

        scrollStarted = true;
        autoScrolling = true;
        postDelayed(scrollRunnable, scrollDelayMs);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        removeCallbacks(scrollRunnable);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (autoScrolling) {
                    stopAutoScroll();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_OUTSIDE and ACTION_CANCEL are treated like a release, so scrolling also
                // resumes when the gesture is cut off.
                if (scrollStarted) {
                    startAutoScroll();
                }
                break;
            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

    static class ScrollRunnable implements Runnable {
        /**
         * The view is held weakly, so a queued runnable does not by itself keep the view
         * reachable.
         */
        private final WeakReference<AutoScrollRecyclerView> viewRef;

        public ScrollRunnable(AutoScrollRecyclerView scrollRecyclerView) {
            viewRef = new WeakReference<>(scrollRecyclerView);
        }

        @Override
        public void run() {
            AutoScrollRecyclerView recyclerView = viewRef.get();
            // A tick that runs after stopAutoScroll finds autoScrolling false and neither scrolls
            // nor reposts, which ends the chain.
            if (recyclerView != null && recyclerView.autoScrolling && recyclerView.scrollStarted) {
                recyclerView.scrollBy(2, 2);
                recyclerView.postDelayed(recyclerView.scrollRunnable, scrollDelayMs);
            }
        }
    }
}
