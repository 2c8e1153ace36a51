/*
 * Supplies a fixed row inflated from item_no_related_sku, whose one action is a text view that
 * calls onFindRelatedCollocationClick on the shared detail listener when it is set. The row
 * carries no data, so onBindViewHolder does nothing.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import javax.inject.Inject;

public class NoRelatedSkuViewBinder extends CollocationBaseViewBinder {
    @Inject
    Context context;

    @Inject
    public NoRelatedSkuViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... objects) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Uses the injected context, which must be set before the first view is created.
        View view = LayoutInflater.from(context).inflate(R.layout.item_no_related_sku, parent, false);
        ((TextView) view.findViewById(R.id.text_find_related_collocation)).setOnClickListener(v -> {
            if (collocationDetailListener != null) {
                collocationDetailListener.onFindRelatedCollocationClick();
            }
        });
        return new EmptyViewHolder(view);
    }
}
