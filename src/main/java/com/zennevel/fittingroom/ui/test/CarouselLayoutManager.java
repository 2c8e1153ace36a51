/*
 * A single pixel offset, scrollOffset, holds all of the scroll state. Dividing it by itemSize
 * gives the fractional position at the centre. fill removes and re-adds every view on each layout
 * pass and each scroll step. itemSize is measured once, from item 0, during the first layout;
 * until then scrollBy moves nothing and both canScroll methods return false.
 */
package com.zennevel.fittingroom.ui.test;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its items out in one row (or column) around the centre of the list, all at the size of
 * the first item, and scrolls them past the centre. The item nearest the centre is the selected
 * one; listeners hear when it changes. An ItemTransformer may scale and shift each item by its
 * distance from the centre, counted in items.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /**
     * RecyclerView.HORIZONTAL or VERTICAL; only the matching canScroll method can return true.
     */
    private final int orientation;
    /**
     * When true, the offset is never clamped and positions wrap modulo the item count.
     */
    private final boolean circleLayout;
    /**
     * With the default 2, at most five views are laid out: the centre item and two on each side.
     */
    private int maxVisibleItems = 2;
    private ItemTransformer itemTransformer;
    private final List<OnItemSelectedListener> onItemSelectedListeners = new ArrayList<>();
    /**
     * Item k sits at the centre when scrollOffset equals k * itemSize; with itemSize 200, an
     * offset of 300 puts the centre halfway between items 1 and 2.
     */
    private int scrollOffset;
    /**
     * Zero until the first layout. It is never measured again, so every item is placed at item 0's
     * size.
     */
    private int itemSize;
    private int decoratedWidth;
    private int decoratedHeight;
    /**
     * Starts at NO_POSITION, so the first fill always notifies listeners.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation) {
        this(orientation, false);
    }

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        this.orientation = orientation;
        this.circleLayout = circleLayout;
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
        requestLayout();
    }

    /**
     * How many items are laid out on each side of the centre one.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectedListener(OnItemSelectedListener listener) {
        // Listeners are not checked for duplicates and cannot be removed; a listener added twice
        // is called twice.
        onItemSelectedListeners.add(listener);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Pixels to scroll so that the nearest item sits exactly at the centre.
     */
    public int getOffsetToCenter() {
        if (itemSize == 0) {
            return 0;
        }
        // Rounds to the nearest item, then takes the difference. With itemSize 200: offset 260
        // gives round(1.3) = 1, so 200 - 260 = -60; offset 340 gives round(1.7) = 2, so 400 - 340
        // = 60.
        return Math.round((float) scrollOffset / itemSize) * itemSize - scrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        // False while there are no children, that is, before the first layout or with an empty
        // adapter.
        return orientation == RecyclerView.HORIZONTAL && getChildCount() > 0;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL && getChildCount() > 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, all views are dropped and NO_POSITION is reported, but only if the
        // selection was something else.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            selectItem(RecyclerView.NO_POSITION);
            return;
        }
        // Item 0 is measured only to learn the size, then recycled; fill lays out the real views
        // afterwards.
        if (itemSize == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            decoratedWidth = getDecoratedMeasuredWidth(first);
            decoratedHeight = getDecoratedMeasuredHeight(first);
            itemSize = orientation == RecyclerView.HORIZONTAL ? decoratedWidth : decoratedHeight;
            removeAndRecycleView(first, recycler);
        }
        // Clamped again because the item count may have shrunk. With itemSize 200 and an offset of
        // 800 over five items, a drop to three items clamps the offset to 400.
        scrollOffset = clampOffset(scrollOffset, state.getItemCount());
        fill(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        // Not clamped here; the layout pass that requestLayout triggers clamps it. Before the
        // first layout, itemSize 0 makes the offset 0.
        scrollOffset = position * itemSize;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // RecyclerView runs the smooth scroll through scrollBy, which clamps the distance at the
        // ends.
        int distance = position * itemSize - scrollOffset;
        if (orientation == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (itemSize == 0 || state.getItemCount() == 0) {
            return 0;
        }
        // The amount returned is the distance actually moved. With three items of 200 and an
        // offset of 350, a delta of 100 targets 400, so only 50 is consumed, and RecyclerView sees
        // that the edge was reached.
        int target = clampOffset(scrollOffset + delta, state.getItemCount());
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    private int clampOffset(int offset, int itemCount) {
        if (circleLayout) {
            return offset;
        }
        // The largest offset, (itemCount - 1) * itemSize, puts the last item at the centre.
        return Math.max(0, Math.min(offset, (itemCount - 1) * itemSize));
    }

    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        // All views are scrapped and the window is rebuilt. Scrapped views that are not re-added
        // are cleared from the recycler after the loop.
        detachAndScrapAttachedViews(recycler);
        float center = (float) scrollOffset / itemSize;
        int centerPosition = Math.round(center);
        int parentCenter = (orientation == RecyclerView.HORIZONTAL ? getWidth() : getHeight()) / 2;
        // With a centre of 1.5, Math.round gives 2; with maxVisibleItems 2, i runs from 0 to 4.
        for (int i = centerPosition - maxVisibleItems; i <= centerPosition + maxVisibleItems; i++) {
            // Wraps i that is negative or too large: i = -1 with five items gives ((-1 % 5) + 5) %
            // 5 = 4. Without circleLayout, positions out of range are skipped.
            int position = circleLayout ? ((i % itemCount) + itemCount) % itemCount : i;
            if (position < 0 || position >= itemCount) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            // diff uses i, not the wrapped position, so wrapped items keep their place in the row.
            // With a centre of 1.5 and i = 2, diff is 0.5 and start = parentCenter + 100 - 100, so
            // that item begins exactly at the centre.
            float diff = i - center;
            int start = Math.round(parentCenter + diff * itemSize - itemSize / 2f);
            if (orientation == RecyclerView.HORIZONTAL) {
                // Items are centred on the other axis using item 0's measured size.
                int top = (getHeight() - decoratedHeight) / 2;
                layoutDecorated(child, start, top, start + decoratedWidth, top + decoratedHeight);
            } else {
                int left = (getWidth() - decoratedWidth) / 2;
                layoutDecorated(child, left, start, left + decoratedWidth, start + decoratedHeight);
            }
            // Without a transformer, scale and translation are reset to the identity, because a
            // reused view may still carry the values from an earlier pass.
            ItemTransformation transformation = itemTransformer == null ? null : itemTransformer.transformItem(child, diff, orientation);
            child.setScaleX(transformation == null ? 1f : transformation.mScaleX);
            child.setScaleY(transformation == null ? 1f : transformation.mScaleY);
            child.setTranslationX(transformation == null ? 0f : transformation.mTranslationX);
            child.setTranslationY(transformation == null ? 0f : transformation.mTranslationY);
        }
        recycler.clear();
        // Without circleLayout, the centre position is already in range, because the offset was
        // clamped.
        int selected = circleLayout ? ((centerPosition % itemCount) + itemCount) % itemCount : centerPosition;
        selectItem(selected);
    }

    private void selectItem(int position) {
        // Listeners hear only real changes.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        for (OnItemSelectedListener listener : onItemSelectedListeners) {
            listener.onItemSelected(position);
        }
    }

    /**
     * Called for every view laid out on each fill pass. The returned scale and translation are
     * applied to the view as they are.
     */
    public interface ItemTransformer {
        /**
         * @param itemPositionToCenterDiff how many items the view stands from the centre, negative
         *                                 before it
         */
        ItemTransformation transformItem(View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
