package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A grid layout manager that logs, instead of throwing, the index errors that RecyclerView raises
 * when its data changes while it lays out.
 */
public class NoCrashGridLayoutManager extends GridLayoutManager {

    public NoCrashGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
