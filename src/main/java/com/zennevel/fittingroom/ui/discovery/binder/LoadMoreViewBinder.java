/*
 * Supplies the footer row of the discovery list. onCreateViewHolder builds a LoadMoreView in code,
 * and onBindViewHolder switches its text according to whether more items can be loaded.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import javax.inject.Inject;

public class LoadMoreViewBinder extends DiscoveryBaseViewBinder {

    @Inject
    Context context;

    @Inject
    public LoadMoreViewBinder() {
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... data) {
        LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
        // data[0] must be a non-null Boolean, otherwise the unboxing cast throws.
        boolean hasMore = (boolean) data[0];
        // true selects R.string.load_more and false selects R.string.no_more; nothing else about
        // the view changes.
        int resInt = hasMore ? R.string.load_more : R.string.no_more;
        loadMoreViewHolder.loadMoreView.setText(resInt);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LoadMoreView loadMoreView = new LoadMoreView(context);
        // Copies the width and height that LoadMoreView already carries into
        // StaggeredGridLayoutManager params, so the view must have layout params set by its own
        // constructor before this line runs.
        loadMoreView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(loadMoreView.getLayoutParams().width, loadMoreView.getLayoutParams().height));
        return new LoadMoreViewHolder(loadMoreView);
    }
}
