/*
 * Shows the brand index as one vertical list built from a flat list of typed items: an optional
 * new-brand title and banner, then an all-brands section grouped under first-letter headers, then
 * a load-more footer. Callers run config first to supply use cases, the click listener and the
 * banner head view, then push data through setNewShops, setAllShopList or
 * updateHasNewCollocationList. Each of these rebuilds dataList in updateData, and InnerAdapter
 * reads dataList to pick and bind a view for each item. getCharacterPosition,
 * getNextVisibleCharacter and the letter list sent to the listener let a letter index jump to and
 * follow the all-brands section.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.HasNewCollocationShop;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.collocation.Shops;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;
import com.zennevel.fittingroom.widget.TitleHolder;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class IndexBrandRecyclerView extends RecyclerView {

    /**
     * Item types are stored in AdapterItem.type and returned unchanged as view types, so each must
     * be distinct. TITLE_NEW_BRAND, TITLE_BRAND_HAS_NEW and TITLE_ALL_BRAND below go in the data
     * of a TITLE item instead, which is why they can share values such as 0 with BANNER.
     */
    private static final int TYPE_BRAND_BANNER = 5;
    private static final int TYPE_BRAND_COLLOCAITON = 6;
    private static final int TYPE_BRAND_MORE = 7;
    private static final int DIVIDER_WITH_LINE = 8;
    private static final int TYPE_SHOP = 9;
    private static final int TYPE_DIVIDER_1PX = 10;
    private static final int TYPE_SHOP_HEADER = 11;
    private static final int FOOTER = 2;
    private static final int TITLE = 1;
    private static final int DIVIDER = 3;
    private static final int BANNER = 0;
    private static final int TITLE_NEW_BRAND = 0;
    private static final int TITLE_BRAND_HAS_NEW = 2;
    private static final int TITLE_ALL_BRAND = 3;

    /**
     * Kept so that visible positions can be queried and offset scrolls done without casting
     * getLayoutManager.
     */
    private LinearLayoutManager layoutManager;

    InnerAdapter adapter;
    IndexBrandClickListener indexBrandClickListener;
    GetCollocationDetail getCollocation;
    LayeredImageInteractor synthesizeBitmap;

    /**
     * The rendered list, rebuilt from scratch by updateData; its indexes are adapter positions.
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Accumulates pages from updateHasNewCollocationList and is cleared only when a caller passes
     * clearList.
     */
    private List<HasNewCollocationShop> hasNewCollocationShops = new ArrayList<>();
    /**
     * Single holder wrapping the banner head view, created in config; while it is null,
     * setNewShops and the auto-scroll calls do nothing.
     */
    private EmptyViewHolder headViewHolder;
    /**
     * Chooses the footer text on bind: load more when true, no more when false.
     */
    private boolean hasMore;
    private Shops newShops;
    /**
     * Size of dataList after the previous rebuild, used as the target of a partial change
     * notification.
     */
    private int lastDataSize = 0;
    private List<Shop> allShopList = new ArrayList<>();
    /**
     * First letters in the order their headers were added; rebuilt on each updateData and handed
     * to the listener.
     */
    private List<String> letterList = new ArrayList<>();

    public IndexBrandRecyclerView(Context context) {
        super(context);
        init();
    }

    public IndexBrandRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Must run before data arrives, because it builds the head view that the BANNER item reuses,
     * and addAllShop calls indexBrandClickListener.
     */
    public void config(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap,
                       IndexBrandClickListener indexBrandClickListener) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.indexBrandClickListener = indexBrandClickListener;

        IndexBrandHeadView headView = new IndexBrandHeadView(getContext());
        headView.setHeadViewClickListenerManager(indexBrandClickListener);
        headViewHolder = new EmptyViewHolder(headView);
    }

    /**
     * The adapter is attached once here and kept; later data changes only replace the contents of
     * dataList and notify it.
     */
    private void init() {
        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);

        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    /**
     * A 1px line with 10dp side margins, placed between consecutive shops that share a first
     * letter.
     */
    private RecyclerView.ViewHolder getDivider1PxHolder() {
        View divider = new View(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        layoutParams.leftMargin = AppUtils.dpToPx(getContext(), 10);
        layoutParams.rightMargin = AppUtils.dpToPx(getContext(), 10);
        divider.setLayoutParams(layoutParams);
        divider.setBackgroundColor(getResources().getColor(R.color.medel_secondary_color));
        return new EmptyViewHolder(divider);
    }


    /**
     * A 15dp strip that holds a letter; its text is set in onBindViewHolder from the item data.
     */
    private RecyclerView.ViewHolder getShopHeaderViewHolder() {
        TextView textView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 15));
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundColor(getResources().getColor(R.color.medel_secondary_color));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(AppUtils.dpToPx(getContext(), 10), 0, 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        return new EmptyViewHolder(textView);
    }

    public void setNewShops(Shops shops) {
        // Shops are stored only once the head view exists, so a BANNER item never appears without
        // a holder to show it.
        if (headViewHolder != null) {
            this.newShops = shops;
            ((IndexBrandHeadView) headViewHolder.itemView).setData(shops.data);
            updateData(true);
        }
    }

    /**
     * With clearList the list is replaced and the adapter fully refreshed; without it the new page
     * is appended and only a partial change is signalled.
     */
    public void updateHasNewCollocationList(List<HasNewCollocationShop> hasNewCollocationList, boolean clearList, boolean hasMore) {
        if (clearList) {
            this.hasNewCollocationShops.clear();
        }
        hasNewCollocationShops.addAll(hasNewCollocationList);
        this.hasMore = hasMore;
        updateData(clearList);
    }

    public void setAllShopList(List<Shop> allShopList) {
        this.allShopList = allShopList;
        updateData(true);
    }

    /**
     * Rebuilds dataList in display order: new-brand part, all-brands part, footer, so every
     * rebuild ends with exactly one FOOTER item. A true argument refreshes the whole adapter;
     * false notifies only the position that was last before this rebuild, passing the new size as
     * the payload.
     */
    private void updateData(boolean scroll) {
        dataList.clear();
        // letterList is cleared together with dataList; otherwise letters from the previous
        // rebuild would be reported again.
        letterList.clear();
        addNewShops();
        addAllShop();
        addFoot();
        if (scroll) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(lastDataSize - 1, dataList.size());
        }
        // Stored after notifying, so the next partial update targets the last position of this
        // rebuild.
        lastDataSize = dataList.size();
    }

    /**
     * Adds a divider and a title, then puts each shop after either a letter header, when its first
     * letter differs from the previous shop's, or a 1px divider. For shops with letters A, A, B
     * the section is header A, shop, divider, shop, header B, shop, and letterList becomes A, B.
     * Shops with the same letter must be adjacent in allShopList, or that letter gets a second
     * header and a second entry in letterList.
     */
    private void addAllShop() {
        if (allShopList == null || allShopList.size() == 0) {
            return;
        }
        dataList.add(new AdapterItem(DIVIDER));
        dataList.add(new AdapterItem(TITLE, TITLE_ALL_BRAND));
        for (Shop shop : allShopList) {
            AdapterItem lastDataItem = getLastShopItem();
            if (isNewCharacter(lastDataItem, shop)) {
                dataList.add(new AdapterItem(TYPE_SHOP_HEADER, shop.getFirstLetter()));
                letterList.add(shop.getFirstLetter());
            } else {
                dataList.add(new AdapterItem(TYPE_DIVIDER_1PX));
            }
            dataList.add(new AdapterItem(TYPE_SHOP, shop));
        }
        // Not reached for a null or empty shop list, so in that case the listener keeps whatever
        // letter list it was last given.
        indexBrandClickListener.onUpdateLetterList(letterList);
    }

    /**
     * Scans backwards for the most recent shop item and returns null before the first shop, which
     * makes isNewCharacter add a header.
     */
    @Nullable
    private AdapterItem getLastShopItem() {
        AdapterItem lastDataItem = null;
        for (int i = dataList.size() - 1; i >= 0; i--) {
            AdapterItem adapterItem = dataList.get(i);
            if (adapterItem.type == TYPE_SHOP) {
                lastDataItem = adapterItem;
                break;
            }
        }
        return lastDataItem;
    }

    @Nullable
    public String getNextVisibleCharacter() {
        if (layoutManager != null) {
            for (int i = Math.max(0, layoutManager.findFirstVisibleItemPosition()); i <= layoutManager.findLastVisibleItemPosition(); i++) {
                AdapterItem item = dataList.get(i);
                if (item.type == TYPE_SHOP) {
                    return ((Shop) item.data).getFirstLetter();
                }
            }
            return null;
        } else {
            return null;
        }
    }

    private boolean isNewCharacter(@Nullable AdapterItem lastDataItem, Shop shop) {
        // True for the first shop, which has no previous item, or when the first letters differ;
        // the comparison uses equals, so case and the full string both matter.
        return lastDataItem != null ? !((Shop) lastDataItem.data).getFirstLetter().equals(shop.getFirstLetter()) : true;
    }

    /**
     * Returns the position of the first shop row with the letter, not of its header, or -1 when
     * none matches. With no new-brand rows, the list divider, title, header A, shop A, header B,
     * shop B gives 5 for letter B.
     */
    public int getCharacterPosition(String letter) {
        for (int i = 0; i < dataList.size(); i++) {
            AdapterItem item = dataList.get(i);
            if (item.type == TYPE_SHOP) {
                if (((Shop) item.data).getFirstLetter().equals(letter)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Adds the title plus a single BANNER item, which is drawn by the shared head view holder.
     */
    private void addNewShops() {
        if (newShops != null) {
            dataList.add(new AdapterItem(TITLE, TITLE_NEW_BRAND));
            dataList.add(new AdapterItem(BANNER));
        }
    }

    /**
     * Each listed shop becomes a banner row followed by its collocation strip, with a lined
     * divider before every shop except the first; with five shops stored, only the first three
     * appear.
     */
    private void addShops() {
        if (hasNewCollocationShops.isEmpty()) {
            return;
        }

        dataList.add(new AdapterItem(DIVIDER));
        dataList.add(new AdapterItem(TITLE, TITLE_BRAND_HAS_NEW));

        // at most three shops
        int size = Math.min(hasNewCollocationShops.size(), 3);
        for (int i = 0; i < size; i++) {
            HasNewCollocationShop hasNewCollocationShop = hasNewCollocationShops.get(i);

            if (i != 0) {
                dataList.add(new AdapterItem(DIVIDER_WITH_LINE));
            }

            dataList.add(new AdapterItem(TYPE_BRAND_BANNER, hasNewCollocationShop.shop_info));
            dataList.add(new AdapterItem(TYPE_BRAND_COLLOCAITON, hasNewCollocationShop));
        }
    }

    private void addBrandMore() {
        dataList.add(new AdapterItem(TYPE_BRAND_MORE));
    }

    private void addFoot() {
        dataList.add(new AdapterItem(FOOTER));
    }

    /**
     * Exceptions from the head view are sent to the crash reporter instead of reaching the caller.
     */
    public void startAutoScroll() {
        if (headViewHolder != null) {
            try {
                ((IndexBrandHeadView) headViewHolder.itemView).startAutoScroll();
            } catch (Exception e) {
                CrashReport.postCatchedException(BuglyException.createWithCause("expertHeaderView" + ".startAutoScroll", e));
            }
        }
    }

    public void stopAutoScroll() {
        if (headViewHolder != null) {
            try {
                ((IndexBrandHeadView) headViewHolder.itemView).stopAutoScroll();
            } catch (Exception e) {
                CrashReport.postCatchedException(BuglyException.createWithCause("expertHeaderView" + ".startAutoScroll", e));
            }
        }
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        // Positions are dataList indexes, such as those returned by getCharacterPosition.
        layoutManager.scrollToPositionWithOffset(position, offset);
    }

    /**
     * Receives every click in the list plus the letter list; config also passes it to the head
     * view as that view's click manager.
     */
    public interface IndexBrandClickListener extends IndexBrandHeadView.HeadViewClickListenerManager {
        void onNewBrandBannerClick(ShopInfo shopInfo);

        void onNewBrandsClick();

        void onCollocationMoreClick(ShopInfo shopInfo);

        void onCollocationClick(int id);

        void onShopClick(ShopInfo shopInfo);

        void onAllBrandClick(Shop shop);

        void onUpdateLetterList(List<String> letterList);
    }

    /**
     * Holder for one all-brands row; the ButterKnife bind call fills imageAvatar and textName
     * through the generated binding class.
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
     * Maps each item type to a view in onCreateViewHolder and fills that view in onBindViewHolder,
     * always reading the outer dataList.
     */
    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                // Returns the one holder built in config rather than inflating a new view, so the
                // head view keeps its own state; each rebuild adds at most one BANNER item.
                case BANNER:
                    return headViewHolder;
                case TITLE:
                    View titleView = LayoutInflater.from(getContext()).inflate(R.layout.index_title_view, parent, false);
                    return new TitleHolder(titleView);
                case DIVIDER:
                    View divider = new View(getContext());
                    divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) getContext().getResources().getDimension(R.dimen.d10)));
                    divider.setBackgroundColor(getResources().getColor(R.color.medel_paleGrey));
                    return new EmptyViewHolder(divider);
                case TYPE_BRAND_BANNER:
                    View banner = LayoutInflater.from(getContext())
                            .inflate(R.layout.layout_index_brand_hot_banner, parent, false);
                    return new EmptyViewHolder(banner);
                case TYPE_BRAND_COLLOCAITON:
                    // Each collocation row is a nested list with a fixed height of 154dp and a 5dp
                    // top margin; its data and listener are set on bind.
                    IndexBrandCollocationRecyclerView brandCollocationRecyclerView = new IndexBrandCollocationRecyclerView
                            (getContext(), false);
                    StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams
                            (LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 154));
                    layoutParams.setMargins(0, AppUtils.dpToPx(getContext(), 5), 0, 0);
                    brandCollocationRecyclerView.setLayoutParams(layoutParams);
                    return new EmptyViewHolder(brandCollocationRecyclerView);
                case TYPE_BRAND_MORE:
                    View brandMore = LayoutInflater.from(getContext()).inflate(R.layout.item_list_bottom, parent,
                            false);
                    ((TextView) brandMore.findViewById(R.id.text_more)).setText(R.string.more_brand_bottom);
                    // This listener is set once at creation because the more-brands row carries no
                    // item data.
                    brandMore.setOnClickListener((v) -> indexBrandClickListener.onNewBrandsClick());
                    return new EmptyViewHolder(brandMore);
                case FOOTER:
                    LoadMoreView loadMoreView = new LoadMoreView(getContext());
                    return new LoadMoreViewHolder(loadMoreView);
                case DIVIDER_WITH_LINE:
                    View dividerView = LayoutInflater.from(getContext()).inflate(R.layout.index_brand_divider, parent,
                            false);
                    return new EmptyViewHolder(dividerView);
                case TYPE_SHOP:
                    View shopView = LayoutInflater.from(getContext()).inflate(R.layout.item_shop_brief, parent, false);
                    return new ShopBriefViewHolder(shopView);
                case TYPE_DIVIDER_1PX:
                    return getDivider1PxHolder();
                case TYPE_SHOP_HEADER:
                    return getShopHeaderViewHolder();
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Branches are tested in order: by holder class where a holder belongs to only one
            // type, and by item type where several types share EmptyViewHolder.
            AdapterItem item = dataList.get(position);
            if (holder instanceof TitleHolder) {
                TitleHolder titleHolder = (TitleHolder) holder;
                // For TITLE items the data is one of the TITLE_* kind values, not a view type.
                switch ((int) item.data) {
                    case TITLE_NEW_BRAND:
                        titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_xprz);
                        titleHolder.textIndexTitle.setText(R.string.new_brand);
                        titleHolder.layoutMore.setVisibility(View.GONE);
                        // Clearing the listener stops a recycled title from keeping the click
                        // handler of a title it showed before.
                        holder.itemView.setOnClickListener(null);
                        break;
                    case TITLE_BRAND_HAS_NEW:
                        titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_zxfb);
                        titleHolder.textIndexTitle.setText(R.string.new_shop);
                        titleHolder.layoutMore.setVisibility(View.VISIBLE);
                        titleHolder.textMore.setText(R.string.more2);
                        holder.itemView.setOnClickListener((v) -> indexBrandClickListener.onNewBrandsClick());
                        break;
                    case TITLE_ALL_BRAND:
                        titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_qbpp);
                        titleHolder.textIndexTitle.setText(R.string.all_shop);
                        titleHolder.layoutMore.setVisibility(View.GONE);
                        holder.itemView.setOnClickListener(null);
                        break;
                }
            } else if (item.type == TYPE_BRAND_BANNER) {
                SimpleDraweeView banner = (SimpleDraweeView) holder.itemView;
                ShopInfo shopInfo = (ShopInfo) item.data;
                // Requests the banner image as a URL sized for a 375dp width and opens the
                // banner's shop on click.
                ImageLoader.loadFresco(banner, ImageUrlResolver.toDpWidthUrl(getContext(), shopInfo.getBanner_pic_url(), 375));
                banner.setOnClickListener((v) -> indexBrandClickListener.onNewBrandBannerClick(shopInfo));
            } else if (item.type == TYPE_BRAND_COLLOCAITON) {
                IndexBrandCollocationRecyclerView brandCollocation = (IndexBrandCollocationRecyclerView) holder
                        .itemView;
                HasNewCollocationShop hasNewCollocationShop = (HasNewCollocationShop) item.data;
                brandCollocation.setDataList(hasNewCollocationShop.valid_collocation_ids);
                // The listener is replaced on each bind, so collocation-more clicks carry the shop
                // info of the row currently bound.
                brandCollocation.config(getCollocation, synthesizeBitmap, new IndexBrandCollocationRecyclerView.OnBrandCollocationClickListener() {
                    @Override
                    public void onCollocationClick(int id) {
                        indexBrandClickListener.onCollocationClick(id);
                    }

                    @Override
                    public void onCollocationMoreClick() {
                        indexBrandClickListener.onCollocationMoreClick(hasNewCollocationShop.shop_info);
                    }
                });
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
            } else if (holder instanceof ShopBriefViewHolder) {
                // Shop rows load the large picture into the avatar and report the tapped shop to
                // onAllBrandClick.
                ShopBriefViewHolder shopBriefViewHolder = (ShopBriefViewHolder) holder;
                Shop shop = (Shop) dataList.get(position).data;
                ImageLoader.loadFrescoSized(shopBriefViewHolder.imageAvatar, shop.getBigPicUrl(), 60 * 2);
                shopBriefViewHolder.textName.setText(shop.getName());
                shopBriefViewHolder.itemView.setOnClickListener(v -> indexBrandClickListener.onAllBrandClick(shop));
            } else if (getItemViewType(position) == TYPE_SHOP_HEADER) {
                TextView textView = (TextView) holder.itemView;
                textView.setText((String) dataList.get(position).data);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the stored AdapterItem type, so the type constants also serve as
            // RecyclerView view types.
            return dataList.get(position).type;
        }
    }
}
