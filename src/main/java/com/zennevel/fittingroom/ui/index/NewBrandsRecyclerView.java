/*
 * A vertical list for the index's new-brands page, built from pages of shops that have new
 * collocations. Callers feed each page through updateHasNewCollocationList, which adds the shops
 * to the kept list and rebuilds a flat list of typed rows: a top divider, then for each shop a
 * banner and a nested collocation strip, with lined dividers between shops, and a closing
 * load-more footer. InnerAdapter reads that row list for counts, view types and binding, and sends
 * clicks to the listener given in config. config must therefore run before rows are bound or
 * clicked.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.HasNewCollocationShop;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;
import com.zennevel.fittingroom.widget.TitleHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 索引   新品页面上的页面
 */

public class NewBrandsRecyclerView extends RecyclerView {

    /**
     * Row view-type codes that getItemViewType returns and onCreateViewHolder switches on; each
     * must be distinct, or a row would get the wrong holder.
     */
    private static final int TITLE = 0X01;
    private static final int FOOTER = 0X02;
    private static final int DIVIDER_WITH_LINE = 0X08;
    private static final int DIVIDER = 0X03;
    private static final int TYPE_BRAND_BANNER = 0X05;
    private static final int TYPE_BRAND_COLLOCAITON = 0X06;
    private static final int TYPE_DIVIDER_1PX = 0X0A;

    private LinearLayoutManager layoutManager;
    InnerAdapter adapter;
    IndexBrandClickListener indexBrandClickListener;
    GetCollocationDetail getCollocation;
    LayeredImageInteractor synthesizeBitmap;
    /**
     * Flattened rows the adapter shows, one AdapterItem per position, rebuilt from scratch on
     * every update.
     */
    private List<AdapterItem> dataList = new ArrayList<>();

    /**
     * Every shop received since the last clean load; dataList is regenerated from this list.
     */
    private List<HasNewCollocationShop> hasNewCollocationShops = new ArrayList<>();

    /**
     * Row count after the previous rebuild, used to tell the adapter which rows are new when a
     * page is appended.
     */
    private int lastDataSize = 0;
    private boolean hasMore;

    /**
     * Stores the two interactors and the click listener that onBindViewHolder passes to each row;
     * rows bound before this call would get null collaborators.
     */
    public void config(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap, IndexBrandClickListener indexBrandClickListener) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.indexBrandClickListener = indexBrandClickListener;
        IndexBrandHeadView headView = new IndexBrandHeadView(getContext());
        headView.setHeadViewClickListenerManager(indexBrandClickListener);
    }

    public NewBrandsRecyclerView(Context context) {
        super(context);
        init();
    }

    public NewBrandsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors route here, so every inflation path gets the same vertical
     * LinearLayoutManager and a single InnerAdapter.
     */
    private void init() {
        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    /**
     * updateData calls this after the shop rows, so the footer is always the last row.
     */
    private void addFoot() {
        dataList.add(new AdapterItem(FOOTER));
    }

    class InnerAdapter extends BaseRecyclerAdapter {
        /**
         * Divider, banner and collocation rows all use EmptyViewHolder because their content, if
         * any, is set in onBindViewHolder through holder.itemView.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case TITLE:
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.index_title_view, parent, false);
                    holder = new TitleHolder(view);
                    break;
                case FOOTER:
                    LoadMoreView loadMoreView = new LoadMoreView(getContext());
                    holder = new LoadMoreViewHolder(loadMoreView);
                    break;
                case DIVIDER:
                    View divider = new View(getContext());
                    divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) getContext().getResources().getDimension(R.dimen.d10)));
                    divider.setBackgroundColor(getResources().getColor(android.R.color.white));
                    holder = new EmptyViewHolder(divider);
                    break;
                case DIVIDER_WITH_LINE:
                    View dividerWithLine = LayoutInflater.from(getContext()).inflate(R.layout.index_brand_divider, parent, false);
                    holder = new EmptyViewHolder(dividerWithLine);
                    break;
                case TYPE_BRAND_BANNER:
                    View bannerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_index_brand_hot_banner, parent, false);
                    holder = new EmptyViewHolder(bannerView);
                    break;
                case TYPE_BRAND_COLLOCAITON:
                    // The collocation strip is a nested list with a fixed 154 dp height and a 5 dp
                    // top gap.
                    IndexBrandCollocationRecyclerView collocationRecyclerView = new IndexBrandCollocationRecyclerView(getContext(), false);
                    StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                            LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 154.0F));
                    params.setMargins(0, AppUtils.dpToPx(getContext(), 5.0F), 0, 0);
                    collocationRecyclerView.setLayoutParams(params);
                    holder = new EmptyViewHolder(collocationRecyclerView);
                    break;
                case TYPE_DIVIDER_1PX:
                    holder = getDivider1PxHolder();
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AdapterItem item = dataList.get(position);
            if (item.type == TYPE_BRAND_BANNER) {
                // The root of the banner layout must be a SimpleDraweeView, or this cast throws;
                // the image URL is requested for a 375 dp width.
                SimpleDraweeView bannerView = (SimpleDraweeView) holder.itemView;
                ShopInfo data = (ShopInfo) item.data;
                ImageLoader.loadFresco(bannerView, ImageUrlResolver.toDpWidthUrl(getContext(), data.getBanner_pic_url(), 375));
                bannerView.setOnClickListener(view -> indexBrandClickListener.onBrandBannerClick(data));
            } else if (item.type == TYPE_BRAND_COLLOCAITON) {
                IndexBrandCollocationRecyclerView collocationRecyclerView = (IndexBrandCollocationRecyclerView) holder.itemView;
                HasNewCollocationShop hasNewCollocationShop = (HasNewCollocationShop) item.data;
                // Gives the strip this shop's collocation ids and the shared interactors, and
                // forwards its clicks to indexBrandClickListener; the more click carries the shop
                // info captured from this row.
                collocationRecyclerView.setDataList(hasNewCollocationShop.valid_collocation_ids);
                collocationRecyclerView.config(getCollocation, synthesizeBitmap, new IndexBrandCollocationRecyclerView.OnBrandCollocationClickListener() {
                    @Override
                    public void onCollocationClick(int co_id) {
                        indexBrandClickListener.onCollocationClick(co_id);
                    }

                    @Override
                    public void onCollocationMoreClick() {
                        indexBrandClickListener.onCollocationMoreClick(hasNewCollocationShop.shop_info);
                    }
                });
            } else if (holder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                // Shows load-more while the last page reported more data, and no-more otherwise.
                loadMoreViewHolder.loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
            } else if (holder instanceof ShopBriefViewHolder) {
                ShopBriefViewHolder viewHolder = (ShopBriefViewHolder) holder;
                Shop shopBrief = (Shop) dataList.get(position).data;
                ImageLoader.loadFrescoSized(viewHolder.imageAvatar, shopBrief.getBigPicUrl(), 120);
                viewHolder.textName.setText(shopBrief.getName());
                holder.itemView.setOnClickListener(view -> indexBrandClickListener.onAllBrandClick(shopBrief));
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The stored type code doubles as the view type, so each row is built by the matching
            // case in onCreateViewHolder.
            return dataList.get(position).type;
        }
    }

    /**
     * Holder for a shop avatar and name; ButterKnife fills the annotated fields from the item view
     * in the constructor.
     */
    public static class ShopBriefViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_avatar)
        SimpleDraweeView imageAvatar;
        @BindView(R.id.text_name)
        TextView textName;

        public ShopBriefViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Builds a one-pixel-high line, inset 10 dp on each side and drawn in the secondary colour.
     */
    private RecyclerView.ViewHolder getDivider1PxHolder() {
        View view = new View(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        layoutParams.leftMargin = AppUtils.dpToPx(getContext(), 10.0F);
        layoutParams.rightMargin = AppUtils.dpToPx(getContext(), 10.0F);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(getResources().getColor(R.color.medel_secondary_color));
        return new EmptyViewHolder(view);
    }

    /**
     * Takes one page of shops. When clean is set, earlier pages are discarded (a refresh);
     * otherwise the page is appended. hasMore is stored before the rebuild so the new footer binds
     * with the right text.
     */
    public void updateHasNewCollocationList(List<HasNewCollocationShop> list, boolean clean, boolean hasMore) {
        if (clean) {
            hasNewCollocationShops.clear();
        }
        hasNewCollocationShops.addAll(list);
        this.hasMore = hasMore;
        updateData(clean);
    }

    /**
     * Regenerates every row from the kept shops, then notifies the adapter. A clean load
     * invalidates the whole set. On an append the old rows keep their positions, so only the
     * former footer slot changes and the rest is inserted. Example: one shop before gives 4 rows
     * (divider, banner, strip, footer); adding one shop gives 7 rows, so row 3 is marked changed
     * (now a lined divider) and rows 4 to 6 are inserted.
     */
    private void updateData(boolean clean) {
        dataList.clear();
        addShops();
        addFoot();
        if (clean) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(lastDataSize - 1);
            adapter.notifyItemRangeInserted(lastDataSize, dataList.size() - lastDataSize);
        }
        lastDataSize = dataList.size();
    }

    /**
     * With no shops nothing is added, leaving only the footer. Otherwise one plain divider comes
     * first, then each shop after the first gets a lined divider before its banner and strip rows,
     * so n shops give 3n rows.
     */
    private void addShops() {
        if(hasNewCollocationShops.isEmpty()){
            return;
        }
        dataList.add(new AdapterItem(DIVIDER));
        for (int i = 0; i < hasNewCollocationShops.size(); i++) {
            HasNewCollocationShop hasNewCollocationShop = hasNewCollocationShops.get(i);
            if (i != 0) {
                dataList.add(new AdapterItem(DIVIDER_WITH_LINE));
            }
            dataList.add(new AdapterItem(TYPE_BRAND_BANNER, hasNewCollocationShop.shop_info));
            dataList.add(new AdapterItem(TYPE_BRAND_COLLOCAITON, hasNewCollocationShop));
        }
    }

    /**
     * Click callbacks for the page. Because this type also extends the head view's listener type,
     * config passes the same object to the head view.
     */
    public interface IndexBrandClickListener extends IndexBrandHeadView.HeadViewClickListenerManager {
        void onAllBrandClick(Shop shopBrief);

        void onBrandBannerClick(ShopInfo shopInfo);

        void onCollocationClick(int collocationId);

        void onCollocationMoreClick(ShopInfo shopInfo);
    }
}
