/*
 * Makes a linear RecyclerView list act as a one-page-at-a-time pager by attaching a
 * PagerSnapHelper, and reports pager events to a ViewPagerCallback. Vertical scrolling is refused
 * while the adapter reports no items. Every scroll step records its delta, and the sign of that
 * delta decides the direction reported when a child view detaches. When scrolling goes idle, the
 * snapped view's position becomes currentPosition, which feeds both onPageSelected and the
 * prefetch pass that queues the pages ahead.
 */
package com.zennevel.baselibrary.swipe;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    private static final String TAG = "ViewPagerLayoutManager";

    private PagerSnapHelper snapHelper;
    private RecyclerView recyclerView;
    private ViewPagerCallback listener;

    /**
     * Holds the most recent scroll step on either axis. onChildViewDetachedFromWindow reads its
     * sign, and a zero delta counts as moving forward.
     */
    private int lastScrollDelta;
    private int currentPosition;
    /**
     * Starts at -1 so that a first prefetch pass from position 0 is allowed. After that it holds
     * the position the last pass started from.
     */
    private int lastPrefetchPosition;
    /**
     * Sets how many positions one prefetch pass queues, counting currentPosition itself: 6 means
     * current to current+5, cut off at the item count.
     */
    private int prefetchDistance = 6;

    /**
     * Starts true and is set from the adapter once the view is attached. While it is false,
     * vertical scrolling is refused.
     */
    private boolean hasItems = true;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        lastPrefetchPosition = -1;
        initSnapHelper();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        lastPrefetchPosition = -1;
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    public void setPrefetchDistance(int distance) {
        prefetchDistance = distance;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Makes flings and drags settle on a single page, which the idle handling below relies on
        // to find the snapped view.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
        // An adapter must be set before the RecyclerView is attached, since getAdapter() is
        // dereferenced directly. onChanged and item range insertions refresh hasItems; other item
        // range notifications leave it as it is.
        hasItems = recyclerView.getAdapter().getItemCount() > 0;
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                hasItems = recyclerView.getAdapter().getItemCount() > 0;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                hasItems = recyclerView.getAdapter().getItemCount() > 0;
            }
        });
    }

    @Override
    public boolean canScrollVertically() {
        return hasItems && super.canScrollVertically();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler RecyclerView, RecyclerView.State state) {
        super.onLayoutChildren(RecyclerView, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (listener != null) {
            listener.onScrollStateChanged(state);
        }
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Only the idle state is handled. The snapped view's position becomes
                // currentPosition, the starting point of the next prefetch pass.
                currentPosition = getPosition(snapHelper.findSnapView(ViewPagerLayoutManager.this));
                // A single attached child means one page fills the viewport. isBottom is true for
                // the last item, e.g. position 9 of 10 items.
                if (listener != null && getChildCount() == 1) {
                    listener.onPageSelected(currentPosition, currentPosition == getItemCount() - 1);
                }
                break;
        }

    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setListener(ViewPagerCallback listener) {
        this.listener = listener;
    }

    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires when an attached child is the only one, as with the first page after the
            // initial layout.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if(lastScrollDelta >= 0) {
                //列表向下滑动，松开的页为前面一页
                if (listener != null) listener.onPageRelease(true, getPosition(view));
            } else {
                //列表向上滑动，松开的页为后面一页
                if (listener != null) listener.onPageRelease(false, getPosition(view));
            }
        }
    };

    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, LayoutPrefetchRegistry layoutPrefetchRegistry) {
        // Queues currentPosition up to min(currentPosition + prefetchDistance, item count),
        // exclusive. The i > lastPrefetchPosition test skips the pass when the page has not
        // advanced. Example: current 3, last -1 and 20 items queues 3 to 8; a second call at
        // current 3 queues nothing; at current 18 only 18 and 19 are queued.
        for(int i = currentPosition; i > lastPrefetchPosition && i < (currentPosition+ prefetchDistance < state.getItemCount() ? currentPosition+ prefetchDistance
                : state.getItemCount()); i++){
            layoutPrefetchRegistry.addPosition(i, 0);
        }
        // Updated even when the pass queued nothing, so after moving back to an earlier page only
        // a later forward move triggers another pass.
        lastPrefetchPosition = currentPosition;
    }

}
