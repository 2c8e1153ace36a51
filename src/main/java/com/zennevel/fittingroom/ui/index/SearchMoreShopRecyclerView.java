/*
 * A vertical list of shops, each row showing a shop image and a brand name, that reports taps to a
 * listener. Callers push data with setShopInfoList, which copies it into an internal list that the
 * inner adapter reads by position. Both constructors run init, so the layout manager and adapter
 * exist before any data arrives.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreShopRecyclerView extends RecyclerView {

    /**
     * This list belongs to the view. Callers' lists are copied into it, so later changes to a
     * caller's list are not shown until setShopInfoList is called again.
     */
    private List<ShopInfo> shopInfoList = new ArrayList<>();

    InnerAdapter adapter;

    OnShopClickListener onShopClickListener;

    public void setOnShopClickListener(OnShopClickListener onShopClickListener) {
        this.onShopClickListener = onShopClickListener;
    }

    public SearchMoreShopRecyclerView(Context context) {
        super(context);
        init();
    }

    public SearchMoreShopRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    void init() {
        // setShopInfoList calls notifyDataSetChanged on this adapter, so it relies on init having
        // run in the constructor.
        adapter = new InnerAdapter();
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }

    /**
     * Replaces the whole contents and redraws every row. Passing null makes addAll throw.
     */
    public void setShopInfoList(List<ShopInfo> shopInfoList) {
        this.shopInfoList.clear();
        this.shopInfoList.addAll(shopInfoList);
        adapter.notifyDataSetChanged();
    }


    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_shop_item, parent, false);
            return new ShopHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ShopHolder) {
                ShopHolder shopHolder = (ShopHolder) holder;
                ShopInfo shopInfo = shopInfoList.get(position);
                // The image URL is resolved for a 50dp display width before Fresco loads it.
                ImageLoader.loadFresco(shopHolder.imageShop, ImageUrlResolver.toDpWidthUrl(getContext(), shopInfo.getBig_pic_url(), 50));
                shopHolder.textName.setText(shopInfo.getBrand_name());
                // The listener field is read when the row is tapped, not when it is bound. Setting
                // it after the rows appear still takes effect.
                shopHolder.itemView.setOnClickListener(v -> onShopClickListener.onShopInfoClick(shopInfo));
            }
        }

        @Override
        public int getItemCount() {
            return shopInfoList.size();
        }
    }


    static class ShopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_shop)
        SimpleDraweeView imageShop;
        @BindView(R.id.text_name)
        TextView textName;

        public ShopHolder(View itemView) {
            super(itemView);
            // Fills imageShop and textName from the row view through
            // SearchMoreShopRecyclerView$ShopHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnShopClickListener {
        void onShopInfoClick(ShopInfo shopInfo);
    }
}
