/*
 * RecyclerView holder for a LoadMoreView; all three public fields point to that same view, and
 * setText forwards to it.
 */
package com.zennevel.fittingroom.widget;

import android.support.v7.widget.RecyclerView;

import com.zennevel.fittingroom.view.LoadMoreView;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public LoadMoreView loadMoreView;
    public LoadMoreView view;
    public LoadMoreView textView;

    public LoadMoreViewHolder(LoadMoreView loadMoreView) {
        super(loadMoreView);
        this.loadMoreView = loadMoreView;
        this.view = loadMoreView;
        this.textView = loadMoreView;
    }

    public void setText(String text) {
        loadMoreView.setText(text);
    }
}
