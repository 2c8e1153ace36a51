/*
 * Sets up a RecyclerView with a horizontal LinearLayoutManager and a LinearSnapHelper, so that an
 * item settles at the centre when scrolling stops. distanceFromCentre measures each child's offset
 * from the list's centre in units of that child's size. getCurrentItem picks the child with the
 * smallest offset. applyItemTransformer passes each offset to the transformer after every scroll
 * step, every layout and every change of transformer.
 */
package com.zennevel.fittingroom.widget.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A list that stops with one item in the centre after each scroll. An item transformer can draw
 * the items by their distance from the centre.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Kept as a field so the orientation can be read and changed without casting
     * getLayoutManager().
     */
    private final LinearLayoutManager layoutManager;
    private DiscreteScrollItemTransformer itemTransformer;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so visible items follow their changing distance.
                applyItemTransformer();
            }
        });
    }

    public void setOrientation(com.zennevel.fittingroom.widget.discretescrollview.Orientation orientation) {
        // Qualified: inside a RecyclerView the simple name Orientation is RecyclerView's own
        // annotation type.
        layoutManager.setOrientation(orientation == com.zennevel.fittingroom.widget.discretescrollview.Orientation.HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
        // Applies the new transformer at once to children that are already laid out.
        applyItemTransformer();
    }

    /**
     * The adapter position of the item nearest the centre, or NO_POSITION while there is none.
     */
    public int getCurrentItem() {
        View centre = null;
        // Starts above any real distance, so the first child always replaces it; with no children
        // the result stays NO_POSITION.
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(distanceFromCentre(child));
            if (distance < best) {
                best = distance;
                centre = child;
            }
        }
        return centre == null ? NO_POSITION : getChildAdapterPosition(centre);
    }

    private float distanceFromCentre(View child) {
        if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // Example: a 200-pixel child whose centre lies 100 pixels right of the list's centre
            // gives 0.5. Math.max avoids dividing by zero for a child that has not been measured.
            return (child.getLeft() + child.getWidth() / 2f - getWidth() / 2f) / Math.max(child.getWidth(), 1);
        }
        return (child.getTop() + child.getHeight() / 2f - getHeight() / 2f) / Math.max(child.getHeight(), 1);
    }

    private void applyItemTransformer() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, distanceFromCentre(child));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after layout, so items placed by a data or size change get their transform before
        // they are drawn.
        applyItemTransformer();
    }
}
