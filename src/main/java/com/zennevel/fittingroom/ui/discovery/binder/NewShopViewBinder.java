/*
 * Supplies the row that lists new shops in a DiscoveryHotBrandRecyclerView built in code. Taps on
 * a shop go to the inherited click manager's onShopClick with that shop's owner id, and each bind
 * replaces the shown list.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.discovery.DiscoveryHotBrandRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class NewShopViewBinder extends DiscoveryBaseViewBinder {

    @Inject
    Context context;

    @Inject
    public NewShopViewBinder() {
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... data) {
        // The cast holds only for holders made by this binder's onCreateViewHolder, whose itemView
        // is the recycler view itself.
        DiscoveryHotBrandRecyclerView discoveryHotBrandRecyclerView = (DiscoveryHotBrandRecyclerView) holder.itemView;
        // The cast to List<ShopInfo> is unchecked. A list holding other types passes here and
        // fails only when its elements are read as ShopInfo.
        discoveryHotBrandRecyclerView.setDataList((List<ShopInfo>) data[0]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        DiscoveryHotBrandRecyclerView view = new DiscoveryHotBrandRecyclerView(context);
        // The params wrap both width and height, unlike the category row, which fills the parent's
        // width.
        view.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT));
        // The 5 value is passed through AppUtils.dpToPx, and the result is used as the left and
        // right padding; top and bottom padding stay zero.
        int margin = AppUtils.dpToPx(context, 5.0F);
        view.setPadding(margin, 0, margin, 0);
        view.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        // The owner id comes from the tapped item at tap time, and false is passed through
        // unchanged. The manager field is read when the tap happens.
        view.setOnBrandClickListener(brand -> discoveryItemClickListenerManager.onShopClick(brand.getShopowner_id(), false));
        return new EmptyViewHolder(view);
    }
}
