/*
 * Builds and fills the square brand tiles of the discovery list. onCreateViewHolder inflates a
 * tile whose image view the holder binds. onBindViewHolder then sizes that tile, loads the shop
 * picture, and sends taps to the shared click listener manager.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;

import javax.inject.Inject;

public class ChoseBrandViewBinder extends DiscoveryBaseViewBinder {

    @Inject
    public ChoseBrandViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... params) {
        int width = (int) params[0];
        ShopInfo shopInfo = (ShopInfo) params[1];
        // Width is used for both sides, so a width of 300 gives a 300 by 300 cell.
        holder.itemView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(width, width));
        ChosenBrandHolder chosenBrandHolder = (ChosenBrandHolder) holder;
        ImageLoader.loadFresco(chosenBrandHolder.image, shopInfo.getBig_pic_url());
        // The lambda captures this bind's shopInfo, so a recycled holder reports the shop it now
        // shows. The manager is read only at tap time, so it must be set by then.
        chosenBrandHolder.image.setOnClickListener(view -> discoveryItemClickListenerManager.onShopClick(shopInfo.getShopowner_id(), true));
    }

    /**
     * Used by onCreateViewHolder, so it must be injected before the first holder is created.
     */
    @Inject
    Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_index_recommend_chosen_shop, parent, false);
        return new ChosenBrandHolder(itemView);
    }

    class ChosenBrandHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        SimpleDraweeView image;

        ChosenBrandHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
