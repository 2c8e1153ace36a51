/*
 * Shows shop brand pictures in a three-column grid and reports taps to an OnBrandClickListener.
 * setDataList copies the given shops into a list owned by this view and redraws. The inner adapter
 * loads each picture by position and sets a click handler on its item.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryHotBrandRecyclerView extends RecyclerView{

    OnBrandClickListener onBrandClickListener;
    /**
     * This copy is owned by the view and is never null, so getItemCount returns 0 before any data
     * arrives.
     */
    private List<ShopInfo> shopInfos = new ArrayList<>();
    InnerAdapter adapter;



    public DiscoveryHotBrandRecyclerView(Context context) {
        super(context);
        init();
    }


    public DiscoveryHotBrandRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnBrandClickListener(OnBrandClickListener onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }

    private void init() {
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void setDataList(List<ShopInfo> shopInfos) {
        // A null argument is ignored and the current shops stay on screen; an empty list clears
        // them.
        if (shopInfos != null) {
            this.shopInfos.clear();
            // Copying instead of keeping the caller's list means later changes to that list do not
            // reach the adapter without another setDataList call.
            this.shopInfos.addAll(shopInfos);
            adapter.notifyDataSetChanged();
        }
    }

    class ItemHolder extends ViewHolder {
        @BindView(R.id.image)
        SimpleDraweeView image;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class InnerAdapter extends BaseRecyclerAdapter{

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_discovery_hot_brand, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ImageLoader.loadFresco(((ItemHolder)holder).image, shopInfos.get(position).getBig_pic_url());
            // The listener and the shop are both read when the tap happens, using the bound
            // position. setOnBrandClickListener must therefore be called before any item is
            // tapped.
            holder.itemView.setOnClickListener(v -> onBrandClickListener.onBrandClick(shopInfos.get(position)));
        }

        @Override
        public int getItemCount() {
            return shopInfos.size();
        }
    }


    public interface OnBrandClickListener {
        void onBrandClick(ShopInfo shopInfo);
    }
}
