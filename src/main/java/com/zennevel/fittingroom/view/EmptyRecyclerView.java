/*
 * Hides a RecyclerView and shows a separate empty-state view whenever the adapter has no items,
 * and does the reverse otherwise. An observer on the current adapter rechecks after inserts,
 * removals and full changes. Setting the adapter or the empty view also rechecks at once.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    /**
     * Range-changed and move notifications are not overridden because they keep the item count the
     * same.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onChanged() {
            updateEmptyState();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateEmptyState() {
        // Both the empty view and the adapter must be set first. Either may be set first, since
        // whichever setter runs second triggers the first real check.
        if (emptyView == null || getAdapter() == null) return;

        final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
        emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
        setVisibility(emptyViewVisible ? GONE : VISIBLE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        // Unhooking the observer from the old adapter keeps its later notifications from toggling
        // these views.
        if (oldAdapter != null) oldAdapter.unregisterAdapterDataObserver(dataObserver);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);

        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }
}
