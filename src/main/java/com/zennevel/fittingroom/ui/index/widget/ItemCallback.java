package com.zennevel.fittingroom.ui.index.widget;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.zennevel.fittingroom.ui.index.RecommendChooseRecyclerView;

/**
 * Lets the top card of the recommendation stack be dragged sideways: right likes it and left
 * dislikes it. While a card is dragged the listeners hear which way it leans; once it is swiped
 * off they hear the card's collocation id (its item view's tag), and the stack is laid out again.
 */
public class ItemCallback extends ItemTouchHelper.SimpleCallback {

    private final RecyclerView.Adapter adapter;
    private RecommendChooseRecyclerView.OnChooseListenerManager onChooseListenerManager;

    public ItemCallback(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
    }

    public void setOnChooseListenerManager(RecommendChooseRecyclerView.OnChooseListenerManager onChooseListenerManager) {
        this.onChooseListenerManager = onChooseListenerManager;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * Only the current card can be swiped; the cards beneath it stay put.
     */
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() == RecommendCardState.currentIndex ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        boolean isLike = direction == ItemTouchHelper.RIGHT;
        if (onChooseListenerManager != null && viewHolder.itemView.getTag() instanceof Integer) {
            int collocationId = (Integer) viewHolder.itemView.getTag();
            if (isLike) {
                onChooseListenerManager.onLike(collocationId);
            } else {
                onChooseListenerManager.onDislike(collocationId);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && isCurrentlyActive && onChooseListenerManager != null) {
            if (dX > 0) {
                onChooseListenerManager.onLikeDrag();
            } else if (dX < 0) {
                onChooseListenerManager.onDislikeDrag();
            }
        }
    }
}
