/*
 * Horizontal list of new-shop images: the shops come first, then an optional "more" cell, then a
 * trailing 10 dp spacer. setDataList copies the shops and refreshes the adapter, and hasMore
 * decides whether the "more" cell exists. Clicks on shops and on the "more" cell go to
 * OnNewShopClickListener, which must be set before any click.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.widget.HorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexBrandItemRecyclerView extends HorizontalRecyclerView {

    OnNewShopClickListener onNewShopClickListener;
    List<ShopInfo> shopInfoList = new ArrayList<>();
    InnerAdapter adapter;
    /**
     * Read in getItemCount and getItemViewType; setHasMore does not notify the adapter, so a
     * change shows only at the next refresh, such as one from setDataList.
     */
    private boolean hasMore;

    public IndexBrandItemRecyclerView(Context context) {
        super(context);
        init();
    }

    public IndexBrandItemRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOnNewShopClickListener(OnNewShopClickListener onNewShopClickListener) {
        this.onNewShopClickListener = onNewShopClickListener;
    }

    /**
     * Copies the given items into the owned list, then refreshes every row.
     */
    public void setDataList(List<ShopInfo> dataList) {
        shopInfoList.clear();
        shopInfoList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        private static final int NORMAL = 0;
        private static final int DIVIDER = 1;
        private static final int MORE = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == NORMAL) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.list_index_recommend_new_shop, parent, false);
                holder = new ItemHolder(view);
            } else if(viewType == DIVIDER) {
                View dividerView = new View(getContext());
                // Spacer cell that is 10 dp wide and as tall as the list.
                dividerView.setLayoutParams(new RecyclerView.LayoutParams(AppUtils.dpToPx(getContext(), 10.0F), ViewGroup.LayoutParams.MATCH_PARENT));
                holder = new EmptyViewHolder(dividerView);
            } else {
                View moreView = LayoutInflater.from(getContext()).inflate(R.layout.layout_new_shop_more, parent, false);
                moreView.setOnClickListener(v -> {
                    onNewShopClickListener.onShopMoreClick();
                });
                holder = new EmptyViewHolder(moreView);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof ItemHolder) {
                ItemHolder itemHolder = (ItemHolder)holder;
                // Only shop rows bind data, and shops occupy the first positions, so the adapter
                // position equals the index into shopInfoList.
                ImageLoader.loadFresco(itemHolder.image, shopInfoList.get(position).getBig_pic_url());
                itemHolder.itemView.setOnClickListener(v -> onNewShopClickListener.onShopClick(shopInfoList.get(position)));
            }
        }

        @Override
        public int getItemCount() {
            // With 4 shops and hasMore, there are 6 items: shops at 0–3, "more" at 4 and the
            // spacer at 5; without hasMore there are 5 items, with the spacer at 4. An empty list
            // still shows the spacer.
            return hasMore ? shopInfoList.size() + 2 : shopInfoList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last slot is checked first, so the spacer always stays at the end, and "more"
            // takes the slot just before it.
            if(position == getItemCount() - 1) {
                return DIVIDER;
            } else if(hasMore && position == getItemCount()-2){
                return MORE;
            } else {
                return NORMAL;
            }
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.image)
        SimpleDraweeView image;


        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnNewShopClickListener {
        void onShopClick(ShopInfo item);
        void onShopMoreClick();
    }
}
