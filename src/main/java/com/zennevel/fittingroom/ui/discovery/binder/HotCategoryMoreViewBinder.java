/*
 * Supplies the list row that opens the full category list: it inflates a fixed layout, binds no
 * data, and sends any tap on the row to the inherited click manager's onAllCategoryClick with
 * false.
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

public class HotCategoryMoreViewBinder extends DiscoveryBaseViewBinder {

    @Inject
    Context context;

    @Inject
    public HotCategoryMoreViewBinder() {
    }


    /**
     * Empty on purpose: the row is static, so the data arguments are ignored and a recycled holder
     * needs no update.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... data) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_more_view, parent, false);
        EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
        // The listener is attached once, at creation, because the row carries no per-item state.
        // The lambda reads the inherited manager field when the tap happens, not when it is
        // attached.
        emptyViewHolder.itemView.setOnClickListener(v -> discoveryItemClickListenerManager.onAllCategoryClick(false));
        return emptyViewHolder;
    }
}
