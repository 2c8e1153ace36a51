/*
 * Creates and fills the discovery list row that shows hot search words. onCreateViewHolder builds
 * a DiscoveryPopularView with the injected context and wraps it in an EmptyViewHolder.
 * onBindViewHolder sends tag clicks to the inherited listener manager and hands args[0] to the
 * view.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.discovery.DiscoveryPopularView;

import java.util.List;

import javax.inject.Inject;

public class PopularGeneViewBinder extends DiscoveryBaseViewBinder {
    @Inject
    Context context;

    @Inject
    public PopularGeneViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        // This cast holds only for holders made by onCreateViewHolder below.
        DiscoveryPopularView popularView = (DiscoveryPopularView) holder.itemView;
        popularView.setOnTagClickListener(s -> discoveryItemClickListenerManager.onPopularTagClick(s));
        // args[0] must be a List: other types throw ClassCastException, and an empty args array
        // throws ArrayIndexOutOfBoundsException.
        popularView.setHotSearchWords((List) args[0]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        DiscoveryPopularView popularView = new DiscoveryPopularView(context);
        return new EmptyViewHolder(popularView);
    }
}
