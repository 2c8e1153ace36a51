/*
 * Supplies the row that opens more articles. onCreateViewHolder inflates a fixed layout into an
 * EmptyViewHolder and attaches a click listener once, which reports onArticalMoreClick(false) to
 * the inherited click manager. onBindViewHolder does nothing, since the row carries no data and
 * the listener stays on the view when it is recycled.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import javax.inject.Inject;

public class ArticleMoreViewBinder extends DiscoveryBaseViewBinder {
    @Inject
    Context context;

    @Inject
    public ArticleMoreViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... datas) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.article_more_view, parent, false);
        EmptyViewHolder viewHolder = new EmptyViewHolder(view);
        viewHolder.itemView.setOnClickListener(v -> discoveryItemClickListenerManager.onArticalMoreClick(false));
        return viewHolder;
    }
}
