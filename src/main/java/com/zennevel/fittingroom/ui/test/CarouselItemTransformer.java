package com.zennevel.fittingroom.ui.test;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shrinks the items beside the centre one: one item away they are drawn at 80%, and moved
 * towards the centre by the room that the shrinking frees, so that the row stays close.
 */
public class CarouselItemTransformer implements CarouselLayoutManager.ItemTransformer {
    private static final float MIN_SCALE = 0.8f;

    @Override
    public ItemTransformation transformItem(View child, float itemPositionToCenterDiff, int orientation) {
        float distance = Math.min(Math.abs(itemPositionToCenterDiff), 1f);
        float scale = 1f - (1f - MIN_SCALE) * distance;
        int size = orientation == RecyclerView.HORIZONTAL ? child.getMeasuredWidth() : child.getMeasuredHeight();
        float shift = -Math.signum(itemPositionToCenterDiff) * size * (1f - scale) / 2f;
        return orientation == RecyclerView.HORIZONTAL
                ? new ItemTransformation(scale, scale, shift, 0)
                : new ItemTransformation(scale, scale, 0, shift);
    }
}
