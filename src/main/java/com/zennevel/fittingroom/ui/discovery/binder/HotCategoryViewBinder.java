/*
 * Supplies the row that shows a horizontal strip of hot categories. onCreateViewHolder builds the
 * strip in code and routes category taps to the inherited click manager, and onBindViewHolder
 * hands the strip its list.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.discovery.DiscoveryHotCategoryRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class HotCategoryViewBinder extends DiscoveryBaseViewBinder {

    @Inject
    Context context;

    @Inject
    public HotCategoryViewBinder() {
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... data) {
        // The cast holds only for holders made by this binder's onCreateViewHolder, whose itemView
        // is the DiscoveryHotCategoryRecyclerView itself.
        DiscoveryHotCategoryRecyclerView discoveryHotCategoryRecyclerView = (DiscoveryHotCategoryRecyclerView) holder.itemView;
        // data[0] must be a List; the raw cast is unchecked, so a list with the wrong element type
        // only fails later, inside the recycler view.
        discoveryHotCategoryRecyclerView.setDataList((List) data[0]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        RecyclerView view = new DiscoveryHotCategoryRecyclerView(context);
        // The 15 value is passed through AppUtils.dpToPx, and the result is used as the left and
        // right padding; top and bottom padding stay zero.
        int margin = AppUtils.dpToPx(context, 15.0F);
        view.setPadding(margin, 0, margin, 0);
        // The params fill the parent's width and wrap the height, and they use the
        // StaggeredGridLayoutManager params type.
        view.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT));
        view.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        ((DiscoveryHotCategoryRecyclerView) view).setOnCategoryClickListener((category, position) -> discoveryItemClickListenerManager.onCategoryClick(category, position));
        return new EmptyViewHolder(view);
    }
}
