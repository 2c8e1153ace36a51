/*
 * Base fragment that exposes a RecyclerView and can pass one to an optional callback, which does
 * nothing when no callback is set.
 */
package com.zennevel.fittingroom.ui;

import android.support.v7.widget.RecyclerView;

import com.zennevel.base.ui.BaseFragment;

public abstract class CounterFragment extends BaseFragment {

    public RecyclerViewCallback recyclerViewCallback;

    public abstract RecyclerView getRecyclerView();

    public void bindCounterToRecyclerView(RecyclerView recyclerView) {
        if (recyclerViewCallback != null) {
            recyclerViewCallback.onBinding(recyclerView);
        }
    }

    public interface RecyclerViewCallback {
        void onBinding(RecyclerView recyclerView);
    }

}
