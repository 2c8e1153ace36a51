package com.zennevel.fittingroom.ui.index.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays the cards from the current one on out as a centred stack: the current card on top at full
 * size, each later one drawn beneath it a little smaller and lower, at most
 * RecommendCardState.visibleCount cards in all.
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        RecommendCardState.totalCount = itemCount;
        int first = RecommendCardState.currentIndex;
        int last = Math.min(itemCount, first + RecommendCardState.visibleCount) - 1;
        // Added from the bottom card up, so the current card is drawn last and lies on top.
        for (int position = last; position >= first; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            int level = position - first;
            view.setScaleX(1 - level * CardConfig.SCALE_GAP);
            view.setScaleY(1 - level * CardConfig.SCALE_GAP);
            view.setTranslationY(level * CardConfig.TRANS_Y_GAP);
        }
    }
}
