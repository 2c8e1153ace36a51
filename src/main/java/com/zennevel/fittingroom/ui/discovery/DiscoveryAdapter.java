/*
 * Feeds a RecyclerView that uses a StaggeredGridLayoutManager with the discovery feed. Each row is
 * an AdapterItem whose type picks a binder from the injected DiscoveryViewBinders; several
 * sections read their content from lists the adapter owns rather than from the row itself. Callers
 * push data through the setters, each of which calls updateData to rebuild the whole row list in a
 * fixed section order and refresh the view. Each row is bound either full-width or as a half-width
 * card through setFullSpan. The header gets its account use case and click listener only when its
 * holder is created, so initConfig and setDiscoveryItemClickListenerManager must run before that.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.discovery.binder.DiscoveryViewBinders;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoveryAdapter extends BaseRecyclerAdapter {

    /**
     * View type ids stored in AdapterItem.type and returned unchanged by getItemViewType, so each
     * must stay distinct; they are a separate numbering from the TITLE_ constants below.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_COLLOCATION = 4;
    public static final int TYPE_SUPER_STAR = 5;
    public static final int TYPE_ARTICLE_MORE = 6;
    public static final int TYPE_ARTICLE = 7;
    public static final int TYPE_DIVIDER = 8;
    public static final int TYPE_PERSONAL_RECOMMEND = 9;
    public static final int TYPE_NEW_SHOP = 10;
    public static final int TYPE_HOT_CATEGORY = 11;
    public static final int TYPE_CHOSEN_BRAND = 12;
    public static final int TYPE_ARTICLE_CARD = 13;
    public static final int TYPE_HOT_TAGS = 14;
    public static final int TYPE_BRAND_MORE = 15;
    public static final int TYPE_HOT_CATEGROY_MORE = 16;
    public static final int TYPE_AD = 17;
    public static final int TYPE_POPULAR_GENE = 18;

    //title type
    public static final int TITLE_SUPERSTAR = 1;
    /**
     * Title ids are passed as the data of TYPE_TITLE rows and handed to titleViewBinder, which
     * picks the heading from them.
     */
    public static final int TITLE_ZHUANTI = 2;
    public static final int TITLE_SKU_LIST = 3;
    public static final int TITLE_RECOMMMEND = 4;
    public static final int TITLE_NEW_SHOP = 5;
    public static final int TITLE_HOT_CATEGORY = 6;
    public static final int TITLE_POPULAR_GENE = 7;


    /**
     * Flattened rows in display order, cleared and refilled by updateData; position N in the
     * RecyclerView is dataList.get(N).
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Row count of the previous build, used only as the start point of the partial refresh in
     * updateData.
     */
    private int lastDataSize = 0;
    /**
     * Null until onCreateViewHolder builds a TYPE_HEADER row, so every header-facing method checks
     * it and does nothing before then.
     */
    private DiscoveryHolderHelper.HeadViewHolder headViewHolder;
    /**
     * Section lists are owned by the adapter and refilled by their setters, so a caller changing
     * its own list later does not alter what is shown until it calls the setter again.
     */
    private List<Integer> superStarCollocationIds = new ArrayList<>();
    private List<ArticleBanner> zhuanTiArticleList = new ArrayList<>();
    private List<ShopInfo> hotShopInfoList = new ArrayList<>();
    private List<Category> hotCategoryList = new ArrayList<>();
    private List<HotSearchWord> popularElements=new ArrayList<>();
    private Context context;
    /**
     * Half the display width, e.g. 1080 px gives 540, passed to the binders of the half-width card
     * rows.
     */
    private int itemWidth;
    /**
     * Adapter positions recorded when these rows are bound; both stay 0 until that happens.
     */
    private int recomAdapterPosition;
    private int hotCategoryPosition;
    private boolean isRecomUnlocked;
    private String recommendTips;
    /**
     * Bound to TYPE_AD rows; set through setHeadData(Advertisement).
     */
    Advertisement advertisement;

    /**
     * Field injection happens after the constructor returns, so the binders cannot be used inside
     * the constructor.
     */
    @Inject
    DiscoveryViewBinders discoveryViewBinders;

    /**
     * Kept so the header holder can be given the same listener when it is created.
     */
    DiscoveryItemClickListenerManager discoveryItemClickListenerManager;

    /**
     * Only the Context comes through the constructor; it inflates the divider and header views and
     * sizes itemWidth.
     */
    @Inject
    public DiscoveryAdapter(Context context) {
        this.context = context;
        itemWidth = AppUtils.getDisplayWidth(context) / 2;
    }

    /**
     * Callback set for every clickable row; it extends the header's listener manager so one object
     * serves both the header and the binders. The isLocked flags carry whether the section was
     * locked when tapped.
     */
    public interface DiscoveryItemClickListenerManager extends DiscoveryHeaderView.HeadViewClickListenerManager {
        void onTop3HistoryClick();

        void onTop3CollocationSpuClick(int id);

        void onBtmCollocationSpuClick(int id);

        void onArticleSpuMoreClick(Article article);

        void onAllCategoryClick(boolean isLocked);

        void onArticleClick(Article article, boolean isLocked);

        void onArticalMoreClick(boolean isLocked);

        void onShopClick(int id, boolean isLocked);

        void onCollocationShopClick(int id);

        void onCategoryClick(int id, String first);

        void onAdvertisementClick(Advertisement advertisement);

        void onCollocationAuthorClick(int id);

        void onBrandMoreClick(boolean isLocked);

        void onRecommendCardClick(boolean isLocked);

        void onPopularTagClick(String tag);

        void onCollocationTagClick(CollocationTag collocationTag);

        void onArticleCollocationClick(int id);

        void onCollocationLike(int collocationId, boolean isLike);

        void onSearchTagClick(String tag);
    }


    /**
     * discoveryViewBinders must already be injected here, as it is dereferenced first. A header
     * holder that already exists keeps the listener it was given at creation.
     */
    public void setDiscoveryItemClickListenerManager(DiscoveryItemClickListenerManager discoveryItemClickListenerManager) {
        this.discoveryViewBinders.setDiscoveryItemClickListenerManager(discoveryItemClickListenerManager);
        this.discoveryItemClickListenerManager = discoveryItemClickListenerManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                // The header view is built in code rather than inflated into the parent, so its
                // layout params are rebuilt as StaggeredGridLayoutManager.LayoutParams with the
                // same width and height; otherwise the cast in setFullSpan would fail.
                DiscoveryHeaderView discoveryHeaderView = new DiscoveryHeaderView(context);
                discoveryHeaderView.setLayoutParams(
                        new StaggeredGridLayoutManager.LayoutParams(discoveryHeaderView.getLayoutParams().width, discoveryHeaderView.getLayoutParams().height));
                headViewHolder = new DiscoveryHolderHelper.HeadViewHolder(discoveryHeaderView);
                // The header receives whatever initConfig and the listener setter supplied before
                // this point; later changes do not reach it.
                headViewHolder.headerView.setGetCurrentAccount(getCurrentAccount);
                headViewHolder.headerView.setHeadViewClickListenerManager(discoveryItemClickListenerManager);
                return headViewHolder;
            case TYPE_TITLE:
                return discoveryViewBinders.titleViewBinder.onCreateViewHolder(parent);
            case TYPE_SUPER_STAR:
                return discoveryViewBinders.top3ViewBinder.onCreateViewHolder(parent);
            case TYPE_ARTICLE_MORE:
                return discoveryViewBinders.articleMoreViewBinder.onCreateViewHolder(parent);
            case TYPE_FOOTER:
                return discoveryViewBinders.loadMoreViewBinder.onCreateViewHolder(parent);
            case TYPE_COLLOCATION:
                return discoveryViewBinders.collocationViewBinder.onCreateViewHolder(parent);
            case TYPE_PERSONAL_RECOMMEND:
                return discoveryViewBinders.recommendViewBinder.onCreateViewHolder(parent);
            case TYPE_HOT_CATEGORY:
                return discoveryViewBinders.hotCategoryViewBinder.onCreateViewHolder(parent);
            case TYPE_NEW_SHOP:
                return discoveryViewBinders.newShopViewBinder.onCreateViewHolder(parent);
            case TYPE_ARTICLE:
                return discoveryViewBinders.articleViewBinder.onCreateViewHolder(parent);
            case TYPE_DIVIDER:
                View divider = LayoutInflater.from(context).inflate(R.layout.divider_view, parent, false);
                divider.setBackgroundColor(Color.WHITE);
                return new EmptyViewHolder(divider);
            case TYPE_AD:
                return discoveryViewBinders.advertisementViewBinder.onCreateViewHolder(parent);
            case TYPE_CHOSEN_BRAND:
                return discoveryViewBinders.choseBrandViewBinder.onCreateViewHolder(parent);
            case TYPE_ARTICLE_CARD:
                return discoveryViewBinders.articleCardViewBinder.onCreateViewHolder(parent);
            case TYPE_HOT_TAGS:
                return discoveryViewBinders.hotTagsViewBinder.onCreateViewHolder(parent);
            case TYPE_BRAND_MORE:
                return discoveryViewBinders.brandMoreViewBinder.onCreateViewHolder(parent);
            case TYPE_HOT_CATEGROY_MORE:
                return discoveryViewBinders.hotCategoryMoreViewBinder.onCreateViewHolder(parent);
            case TYPE_POPULAR_GENE:
                return discoveryViewBinders.popularGeneViewBinder.onCreateViewHolder(parent);
            // Any unknown view type falls back to a collocation card holder.
            default:
                return discoveryViewBinders.collocationViewBinder.onCreateViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterItem adapterItem = dataList.get(position);

        // Span is set on every bind because holders are recycled and may keep the span of the row
        // type they held before.
        switch (getItemViewType(position)) {
            case TYPE_ARTICLE_MORE:
                setFullSpan(holder, true);
                break;
            case TYPE_HOT_CATEGROY_MORE:
                setFullSpan(holder, true);
                break;
            case TYPE_TITLE:
                setFullSpan(holder, true);
                discoveryViewBinders.titleViewBinder.onBindViewHolder(holder, adapterItem.data);
                break;
            case TYPE_HOT_CATEGORY:
                setFullSpan(holder, true);
                // Remembered so getHotCategoryPosition can report where the hot category row was
                // last bound.
                hotCategoryPosition = holder.getAdapterPosition();
                discoveryViewBinders.hotCategoryViewBinder.onBindViewHolder(holder, hotCategoryList);
                break;
            case TYPE_NEW_SHOP:
                setFullSpan(holder, true);
                discoveryViewBinders.newShopViewBinder.onBindViewHolder(holder, hotShopInfoList);
                break;
            case TYPE_DIVIDER:
                setFullSpan(holder, true);
                break;
            case TYPE_ARTICLE:
                setFullSpan(holder, true);
                discoveryViewBinders.articleViewBinder.onBindViewHolder(holder, adapterItem.data);
                break;
            case TYPE_FOOTER:
                setFullSpan(holder, true);
                discoveryViewBinders.loadMoreViewBinder.onBindViewHolder(holder, false);
                break;
            case TYPE_COLLOCATION:
                setFullSpan(holder, false);
                discoveryViewBinders.collocationViewBinder.onBindViewHolder(holder, itemWidth, adapterItem.data);
                break;
            case TYPE_SUPER_STAR:
                setFullSpan(holder, true);
                discoveryViewBinders.top3ViewBinder.onBindViewHolder(holder, superStarCollocationIds);
                break;
            case TYPE_PERSONAL_RECOMMEND:
                setFullSpan(holder, true);
                // Remembered so setRecUnlocked can refresh just this row without rebuilding the
                // list.
                recomAdapterPosition = holder.getAdapterPosition();
                discoveryViewBinders.recommendViewBinder.onBindViewHolder(holder, isRecomUnlocked, recommendTips);
                break;
            case TYPE_CHOSEN_BRAND:
                setFullSpan(holder, false);
                discoveryViewBinders.choseBrandViewBinder.onBindViewHolder(holder, itemWidth, adapterItem.data);
                break;
            case TYPE_ARTICLE_CARD:
                setFullSpan(holder, false);
                discoveryViewBinders.articleCardViewBinder.onBindViewHolder(holder, itemWidth, adapterItem.data);
                break;
            case TYPE_HOT_TAGS:
                setFullSpan(holder, false);
                discoveryViewBinders.hotTagsViewBinder.onBindViewHolder(holder, itemWidth, adapterItem.data);
                break;
            case TYPE_AD:
                setFullSpan(holder, true);
                discoveryViewBinders.advertisementViewBinder.onBindViewHolder(holder, advertisement);
                break;
            case TYPE_POPULAR_GENE:
                setFullSpan(holder, true);
                discoveryViewBinders.popularGeneViewBinder.onBindViewHolder(holder,popularElements);
                break;
            // TYPE_HEADER rows and any other unlisted type land here and span the full width with
            // no extra binding.
            default:
                setFullSpan(holder, true);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    /**
     * The binders are told first so they can release their own state before the adapter is
     * detached.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        discoveryViewBinders.onDetachedFromRecyclerView();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void updateHeadLikeStatus(OnArticleLikeChangeEvent event) {
        if (headViewHolder != null) {
            headViewHolder.headerView.updateLikeStatus(event);
        }
    }

    private AccountUseCase2 getCurrentAccount;

    /**
     * Must be called before the header holder is created; the use case is handed to the header
     * only at creation.
     */
    public void initConfig(AccountUseCase2 getCurrentAccount) {
        this.getCurrentAccount = getCurrentAccount;
    }

    public void startAutoScroll() {
        if (headViewHolder != null) {
            // A failure in the header's auto-scroll is reported to Bugly's CrashReport instead of
            // propagating and crashing the caller.
            try {
                headViewHolder.headerView.startAutoScroll();
            } catch (Exception e) {
                CrashReport.postCatchedException(BuglyException.createWithCause("expertHeaderView.startAutoScroll", e));
            }
        }
    }

    public void stopAutoScroll() {
        if (headViewHolder != null) {
            try {
                headViewHolder.headerView.stopAutoScroll();
            } catch (Exception e) {
                CrashReport.postCatchedException(BuglyException.createWithCause("expertHeaderView.startAutoScroll", e));
            }
        }
    }

    /**
     * Only takes effect once the header exists; before that the banners are neither stored nor
     * shown and no rebuild happens.
     */
    public void setHeadData(List<ArticleBanner> data) {
        if (headViewHolder != null) {
            headViewHolder.headerView.setData(data);
            updateData(true);
        }
    }

    public void setHeadData(Advertisement advertisement) {
        this.advertisement = advertisement;
        updateData(true);
    }

    /**
     * The setters copy with clear and addAll and then do a full rebuild; passing a null list
     * throws from addAll before the rebuild.
     */
    public void setSuperStarCollocationIds(List<Integer> superStarCollocationIds) {
        this.superStarCollocationIds.clear();
        this.superStarCollocationIds.addAll(superStarCollocationIds);
        updateData(true);
    }

    public void setZhuanTiArticleList(List<ArticleBanner> zhuanTiArticleList) {
        this.zhuanTiArticleList.clear();
        this.zhuanTiArticleList.addAll(zhuanTiArticleList);
        updateData(true);
    }

    public void setShopInfoList(List<ShopInfo> shopInfoList) {
        hotShopInfoList.clear();
        hotShopInfoList.addAll(shopInfoList);
        updateData(true);
    }

    public void setHotCategory(List<Category> categoryList) {
        this.hotCategoryList.clear();
        this.hotCategoryList.addAll(categoryList);
        updateData(true);
    }

    /**
     * Refreshes only the row at recomAdapterPosition, so the new flag is shown once that row is
     * rebound.
     */
    public void setRecUnlocked(boolean isUnlocked) {
        this.isRecomUnlocked = isUnlocked;
        notifyItemChanged(recomAdapterPosition);
    }

    public void setPopularElement(List<HotSearchWord> elements){
        popularElements.clear();
        popularElements.addAll(elements);
        updateData(true);
    }

    /**
     * Does not notify; the text shows up the next time the recommend row is bound.
     */
    public void setRecommendTips(String tips) {
        this.recommendTips = tips;
    }

    /**
     * Rebuilds the rows in this order: hot category section if its list is non-empty, popular gene
     * section always, new shop section if its list is non-empty, then divider and footer. With
     * both lists empty that is title, gene, divider, divider, footer, five rows; with both filled
     * it is 3 + 3 + 3 + 2 = 11.
     */
    private void updateData(boolean isUpdateAll) {
        dataList.clear();
        addHotCategory();
        addPopularGene();
        addNewShop();
        addFooterView();
        // A full refresh fits here because a section that appears or vanishes shifts every later
        // position.
        if (isUpdateAll) {
            notifyDataSetChanged();
        } else {
            // The partial path notifies from the previous build's last row, with an item count
            // equal to the new row count.
            notifyItemRangeChanged(lastDataSize - 1, dataList.size());
        }
        // Recorded after notifying, so the next partial refresh starts from this build's last row.
        lastDataSize = dataList.size();
    }

    private void addSuperStar() {
        dataList.add(new AdapterItem(TYPE_TITLE, TITLE_SUPERSTAR));
        dataList.add(new AdapterItem(TYPE_SUPER_STAR));
    }

    private void addAdvertisement() {
        // No advertisement row is added while no advertisement has been set.
        if (advertisement != null) {
            dataList.add(new AdapterItem(TYPE_AD, advertisement));
        }
    }

    private void addRecommend() {
        dataList.add(new AdapterItem(TYPE_PERSONAL_RECOMMEND));
    }

    /**
     * Adds a heading, one article row per banner, then a more row and a divider; nothing is added
     * for an empty list.
     */
    private void addZhuanTiArticle() {
        if (zhuanTiArticleList.size() > 0) {
            dataList.add(new AdapterItem(TYPE_TITLE, TITLE_ZHUANTI));
            for (int i = 0; i < zhuanTiArticleList.size(); i++) {
                ArticleBanner articleBanner = zhuanTiArticleList.get(i);
                dataList.add(new AdapterItem(TYPE_ARTICLE, articleBanner));
            }
            dataList.add(new AdapterItem(TYPE_ARTICLE_MORE));
            dataList.add(new AdapterItem(TYPE_DIVIDER));
        }
    }

    private void addNewShop() {
        // An empty shop list adds no section at all, title included.
        if (!hotShopInfoList.isEmpty()) {
            dataList.add(new AdapterItem(TYPE_TITLE, TITLE_NEW_SHOP));
            dataList.add(new AdapterItem(TYPE_NEW_SHOP));
            dataList.add(new AdapterItem(TYPE_DIVIDER));
        }
    }

    private void addHotCategory() {
        if (!hotCategoryList.isEmpty()) {
            dataList.add(new AdapterItem(TYPE_TITLE, TITLE_HOT_CATEGORY));
            dataList.add(new AdapterItem(TYPE_HOT_CATEGORY));
            dataList.add(new AdapterItem(TYPE_DIVIDER));
        }
    }

    private void addFooterView() {
        dataList.add(new AdapterItem(TYPE_DIVIDER));
        dataList.add(new AdapterItem(TYPE_FOOTER));
    }
    /**
     * Added on every rebuild, even while popularElements is empty, so the title always shows.
     */
    private void addPopularGene(){
        dataList.add(new AdapterItem(TYPE_TITLE, TITLE_POPULAR_GENE));
        dataList.add(new AdapterItem(TYPE_POPULAR_GENE));
        dataList.add(new AdapterItem(TYPE_DIVIDER));
    }

    /**
     * The cast requires the RecyclerView to use a StaggeredGridLayoutManager and the holder's view
     * to already carry its LayoutParams.
     */
    private void setFullSpan(RecyclerView.ViewHolder holder, boolean fullSpan) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setFullSpan(fullSpan);
    }

    /**
     * 图片卡片类型
     */
    public boolean isCardItem(int position) {
        // These four types are the same ones bound with setFullSpan(false) and itemWidth in
        // onBindViewHolder.
        return getItemViewType(position) == TYPE_COLLOCATION || getItemViewType(position) == TYPE_CHOSEN_BRAND || getItemViewType(position) == TYPE_ARTICLE_CARD || getItemViewType(position) == TYPE_HOT_TAGS;
    }

    /**
     * Returns 0 until a hot category row has been bound.
     */
    public int getHotCategoryPosition() {
        return hotCategoryPosition;
    }
}
