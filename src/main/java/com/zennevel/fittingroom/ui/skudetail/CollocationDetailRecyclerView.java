/*
 * Shows a CollocationDetailAdapter as a two-column grid, where the adapter decides per view type
 * how many columns an item spans, and adds spacing through CollocationSpaceDecoration. It also
 * declines to take over touches that land on four tab views in the adapter's header while the
 * adapter reports its side bar as shown. init must run before the listener setters,
 * scrollToPositionWithOffset or findFirstCompletelyVisibleItemPosition, because they dereference
 * the adapter or the layout manager.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

public class CollocationDetailRecyclerView extends RecyclerView {

    private CollocationDetailAdapter mAdapter;
    private GridLayoutManager layoutManager;
    private ItemDecoration itemDecoration;

    public CollocationDetailRecyclerView(Context context) {
        this(context, null);
    }

    public CollocationDetailRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calling init a second time replaces the layout manager but adds another decoration, and
     * RecyclerView sums the offsets of all decorations. The span lookup captures the adapter
     * parameter, not the mAdapter field.
     */
    public void init(CollocationDetailAdapter adapter) {
        this.mAdapter = adapter;
        layoutManager = new GridLayoutManager(getContext(), 2);
        setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(adapter.getItemViewType(position));
            }
        });
        setAdapter(adapter);

        // The column count 2 passed to the decoration must equal the grid's span count, or its
        // column math puts the wider gap on the wrong side.
        int spacing = getContext().getResources().getDimensionPixelOffset(R.dimen.d10);
        itemDecoration = new CollocationSpaceDecoration(2, spacing, mAdapter);
        addItemDecoration(itemDecoration);
    }

    public void setOnCollocationDetailClickListener(CollocationDetailAdapter.CollocationDetailListenerCollocation listener){
        mAdapter.setCollocationDetailListener(listener);
    }

    /**
     * Wraps the simpler click listener in a CollocationClickBridge, so the adapter holds one
     * listener type either way. Whichever setter is called last wins.
     */
    public void setOnCollocationDetailClickListener(CollocationDetailAdapter.CollocationClickListener listener) {
        mAdapter.setCollocationDetailListener(new CollocationDetailAdapter.CollocationClickBridge(listener));
    }

    /**
     * Returns 0 before init instead of throwing.
     */
    public int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        layoutManager.scrollToPositionWithOffset(position, offset);
    }

    public int findFirstCompletelyVisibleItemPosition(){
        return layoutManager.findFirstCompletelyVisibleItemPosition();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // All four header tab views must exist and the side bar must be showing. Otherwise
        // interception behaves as in a plain RecyclerView.
        if (mAdapter != null && mAdapter.getHeaderHolder() != null && mAdapter.getHeaderHolder().mTabHostHairstyle != null &&
                mAdapter.getHeaderHolder().mTabHostShoe != null && mAdapter.getHeaderHolder().mTabHostMakeup != null &&
                mAdapter.getHeaderHolder().mTabHostGlass  != null && mAdapter.isSideBarShow()) {
            // Raw screen coordinates are passed, so AppUtils.isPointInView is given positions on
            // the screen, not positions relative to this list. Returning false lets the touched
            // child receive the gesture instead of the list starting a scroll.
            if (AppUtils.isPointInView(mAdapter.getHeaderHolder().mTabHostHairstyle, e.getRawX(), e.getRawY())
                    || AppUtils.isPointInView(mAdapter.getHeaderHolder().mTabHostShoe, e.getRawX(), e.getRawY())
                    || AppUtils.isPointInView(mAdapter.getHeaderHolder().mTabHostMakeup, e.getRawX(), e.getRawY())
                    || AppUtils.isPointInView(mAdapter.getHeaderHolder().mTabHostGlass, e.getRawX(), e.getRawY())) {
                //触摸落在侧边栏标签上时不拦截
                return false;
            } else {
                return super.onInterceptTouchEvent(e);
            }
        } else {
            return super.onInterceptTouchEvent(e);
        }
    }
}
