/*
 * Shows search results as a two-column grid that mixes full-width header rows with half-width
 * result cells. Each setter stores its input and calls buildItems, which clears the item list and
 * re-adds rows in a fixed order: shops, article, collocation article, filter bar and spacer, then
 * either collocation cells or SKU cells followed by a load-more row. It then notifies the adapter.
 * The inner adapter maps each item's type to a holder and binds it from the view's shared fields,
 * while the span lookup and the spacing decoration read the same list to size and pad cells. The
 * filter bar's position is recorded so that tab, sort and filter-count changes can redraw only
 * that row. setDependencies must run before result cells are created, because holder creation
 * dereferences the use cases and callbacks it stores.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.common.ImageLoader;
import com.zennevel.fittingroom.domain.usecase.feed.CollocationFeedUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.ImageUtils;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.CollocationItemView;
import com.zennevel.fittingroom.widget.CollocationSkuViewHolder;
import com.zennevel.fittingroom.widget.CollocationSkuItemView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;
import com.zennevel.fittingroom.widget.CollocationItemHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchResultRecyclerView extends RecyclerView {

    /**
     * View type codes stored in each AdapterItem. getItemViewType returns them and
     * onCreateViewHolder switches on them; TYPE_RESERVED shares the default branch with any
     * unknown code.
     */
    private static final int TYPE_SHOP = 1;
    private static final int TYPE_ARTICLE = 2;
    private static final int TYPE_FILTER = 3;
    private static final int TYPE_SKU = 4;
    private static final int TYPE_RESERVED = 5;
    private static final int TYPE_EMPTY_RESULT = 6;
    private static final int TYPE_LOAD_MORE = 7;
    private static final int TYPE_COLLOCATION_ITEM = 8;
    private static final int TYPE_SPACER = 9;
    private static final int TYPE_COLLOCATION_ARTICLE = 10;

    /**
     * Rows in display order, rebuilt from scratch by buildItems; adapter positions index straight
     * into this list.
     */
    List<AdapterItem> items = new ArrayList<>();
    /**
     * Ids shown as SKU cells or collocation cells. Each setter replaces the whole content rather
     * than appending to it.
     */
    List<Integer> skuIds = new ArrayList<>();
    List<Integer> spuIds = new ArrayList<>();
    List<ShopInfo> searchShops = new ArrayList<>();
    /**
     * Adapter position of the filter bar row, and -1 until buildItems first runs. Every partial
     * refresh of the sort and filter state targets this position.
     */
    private int stickerPosition = -1;
    /**
     * Both maps are keyed by adapter position and hold each result cell's grid column (0 or 1) and
     * span count, which SpacingDecoration reads. Entries are written during buildItems and
     * overwritten on later builds, not cleared.
     */
    private SparseIntArray columnIndexMap = new SparseIntArray();
    private SparseIntArray spanCountMap = new SparseIntArray();
    /**
     * True while the SKU sort menu is open; in the SKU branch it only decides whether the arrow
     * icon faces up.
     */
    private boolean sortExpanded = false;

    public int getStickerSkuSelection() {
        return stickerSkuSelection;
    }

    public int getStickerSpuSelection() {
        return stickerSpuSelection;
    }

    /**
     * Sort choice for each tab. The filter bar highlights the sort label for 0 and the sale button
     * for 1, and any other value leaves the colors from the previous bind.
     */
    private int stickerSkuSelection = 0;
    private int stickerSpuSelection = 0;
    /**
     * Chooses which id list buildItems appends and which branch the filter bar and the
     * empty-result text use; it starts on the spu side.
     */
    private boolean spuSelected = true;
    private GetCollocationSkuDetail getCollocationSku;
    private Article article;
    private CollocationArticle collocationArticle;
    /**
     * Totals reported with the article rows. A value of 1 hides that row's "more" link, and the
     * number is formatted into its label.
     */
    private int collocationArticleCount;
    private int articleCount;
    private ArticleListUseCase getCollocation;
    private ArticleUseCase markSeen;
    private CollocationOwnerUseCase removeFavorite;
    private ImageLoader imageLoader;
    private CollocationFeedUseCase sendFeedback;
    /**
     * Count shown as a badge on the filter bar; 0 hides the badge.
     */
    private int filterNum = 0;
    private SearchResultActions actions;
    /**
     * Marks results that come from a filtered search. The flag keeps the sort and filter strip
     * visible even when there are no results, and it picks the filter-empty text over the plain
     * empty text.
     */
    private boolean spuFilterSearch;
    private boolean skuFilterSearch;
    /**
     * Set once ids for that tab have been delivered, so an empty list renders an empty-result row
     * instead of nothing. reset clears both flags.
     */
    private boolean spuIdsSet = false;
    private boolean skuIdsSet = false;
    /**
     * String resource shown as the SKU sort label. Only positive ids replace it, so 0 means no
     * label has been chosen and the layout keeps its own text.
     */
    private int sortStrId;

    /**
     * Uses a two-span grid whose span lookup asks the adapter for each position, so result cells
     * take one column and every other row takes the full width. The adapter field initializer runs
     * before this body, so the adapter is already non-null when it is installed here.
     */
    public SearchResultRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.spanSizeFor(position);
            }
        });
        setLayoutManager(layoutManager);
        setAdapter(adapter);
        addItemDecoration(new SpacingDecoration());
    }

    /**
     * Stores the use cases and callbacks that onCreateViewHolder hands to result-cell holders.
     * Nothing is bound here, so this call must come before the first result cell is laid out.
     */
    public void setDependencies(ArticleListUseCase getCollocation, GetCollocationSkuDetail getCollocationSku,
                                ImageLoader imageLoader, ArticleUseCase markSeen,
                                CollocationOwnerUseCase removeFavorite, CollocationFeedUseCase sendFeedback,
                                SearchResultActions actions) {
        this.getCollocation = getCollocation;
        this.getCollocationSku = getCollocationSku;
        this.imageLoader = imageLoader;
        this.markSeen = markSeen;
        this.removeFavorite = removeFavorite;
        this.sendFeedback = sendFeedback;
        this.actions = actions;
    }

    /**
     * Rebuilds every row from the current state and refreshes the whole adapter. Header rows go
     * first, so the filter bar's index is known before result cells are appended. Example: with
     * shops and an article but no collocation article, the filter bar lands at 2, the spacer at 3
     * and the first result cell at 4.
     */
    private void buildItems() {
        items.clear();
        addShopItem();
        addArticleItem();
        addCollocationArticleItem();
        addFilterItems();
        if (spuSelected) {
            addSpuItems();
        } else {
            addSkuItems();
        }
        adapter.notifyDataSetChanged();
    }

    private void addShopItem() {
        if (!searchShops.isEmpty()) {
            AdapterItem shopItem = new AdapterItem(TYPE_SHOP);
            items.add(shopItem);
        }
    }

    private void addArticleItem() {
        if (article != null) {
            AdapterItem articleItem = new AdapterItem(TYPE_ARTICLE);
            items.add(articleItem);
        }
    }

    private void addCollocationArticleItem() {
        if (collocationArticle != null) {
            AdapterItem collocationArticleItem = new AdapterItem(TYPE_COLLOCATION_ARTICLE);
            items.add(collocationArticleItem);
        }
    }

    /**
     * Records the filter bar's index before the spacer is added, so stickerPosition points at the
     * bar itself. The bar is added on every build, even when there are no results.
     */
    private void addFilterItems() {
        AdapterItem newItem = new AdapterItem(TYPE_FILTER);
        items.add(newItem);
        stickerPosition = items.size() - 1;
        newItem = new AdapterItem(TYPE_SPACER);
        items.add(newItem);
    }

    /**
     * Appends one half-width cell per SKU id and alternates columns by the id's index in the list,
     * so ids [7, 8, 9] get columns 0, 1, 0. A load-more row follows any non-empty list. An empty
     * list adds an empty-result row only after setSkuIds has been called.
     */
    private void addSkuItems() {
        if (skuIds.size() > 0) {
            AdapterItem newItem;
            for (int i = 0; i < skuIds.size(); i++) {
                newItem = new AdapterItem(TYPE_SKU, skuIds.get(i));
                items.add(newItem);
                spanCountMap.put(items.size() - 1, 2);
                columnIndexMap.put(items.size() - 1, i % 2);
            }
            newItem = new AdapterItem(TYPE_LOAD_MORE);
            items.add(newItem);
        } else {
            if (skuIdsSet) {
                items.add(new AdapterItem(TYPE_EMPTY_RESULT));
            }
        }
    }

    /**
     * Same layout as addSkuItems, but for collocation ids and gated on spuIdsSet.
     */
    private void addSpuItems() {
        if (spuIds.size() > 0) {
            AdapterItem newItem;
            for (int i = 0; i < spuIds.size(); i++) {
                newItem = new AdapterItem(TYPE_COLLOCATION_ITEM, spuIds.get(i));
                items.add(newItem);
                spanCountMap.put(items.size() - 1, 2);
                columnIndexMap.put(items.size() - 1, i % 2);
            }
            newItem = new AdapterItem(TYPE_LOAD_MORE);
            items.add(newItem);
        } else {
            if (spuIdsSet) {
                items.add(new AdapterItem(TYPE_EMPTY_RESULT));
            }
        }
    }

    /**
     * This initializer runs before the constructor body that installs the adapter and its span
     * lookup.
     */
    private SearchResultAdapter adapter = new SearchResultAdapter();

    /**
     * Lets callers locate the filter bar row. The value is -1 before the first build.
     */
    public int getStickerPosition() {
        return stickerPosition;
    }

    /**
     * Stores the SKU sort choice and, when asked, redraws only the filter bar. A sortStrId of 0 or
     * below keeps the earlier label, so callers can change the selection without resetting the
     * text.
     */
    public void updateStickerSku(int selection, boolean notifyChange, int sortStrId) {
        stickerSkuSelection = selection;
        if (sortStrId > 0) {
            this.sortStrId = sortStrId;
        }
        if (notifyChange) {
            adapter.notifyItemChanged(stickerPosition);
        }
    }

    /**
     * Only the selection is stored. The bar shows it when notifyChange is true or at the next
     * rebuild.
     */
    public void updateStickerSpu(int selection, boolean notifyChange) {
        stickerSpuSelection = selection;
        if (notifyChange) {
            adapter.notifyItemChanged(stickerPosition);
        }
    }

    /**
     * Rebuilds the list so the other tab's id list is shown.
     */
    public void setSpuSelected(boolean spuSelected) {
        this.spuSelected = spuSelected;
        buildItems();
    }

    public boolean isSpuSelected() {
        return spuSelected;
    }

    /**
     * Copies the shops into the view's own list before rebuilding. The shop row appears only when
     * at least one shop is present.
     */
    public void setSearchShopList(List<ShopInfo> shops) {
        searchShops.clear();
        searchShops.addAll(shops);
        buildItems();
    }

    /**
     * A null article drops the article row at the rebuild.
     */
    public void setArticle(Article article, int num) {
        this.article = article;
        articleCount = num;
        buildItems();
    }

    public void setCollocationArticle(CollocationArticle article, int num) {
        collocationArticle = article;
        collocationArticleCount = num;
        buildItems();
    }

    /**
     * Replaces the SKU ids and marks them delivered. An empty list then yields an empty-result row
     * while the SKU tab is active.
     */
    public void setSkuIds(List<Integer> skuIds) {
        skuIdsSet = true;
        this.skuIds.clear();
        this.skuIds.addAll(skuIds);
        buildItems();
    }

    public void setSpuIds(List<Integer> spuIds) {
        spuIdsSet = true;
        this.spuIds.clear();
        this.spuIds.addAll(spuIds);
        buildItems();
    }

    /**
     * Redraws only the filter bar; while this flag is set, the SKU branch picks the up-facing
     * arrow.
     */
    public void expandSort() {
        sortExpanded = true;
        adapter.notifyItemChanged(stickerPosition);
    }

    public void collapseSort() {
        sortExpanded = false;
        adapter.notifyItemChanged(stickerPosition);
    }

    /**
     * Callbacks the hosting screen implements. The rows call them with ids or model objects when
     * tapped.
     */
    public interface SearchResultActions {
        void onArticleClick(Article article);

        void onArticleMoreClick();

        void onCollocationArticleClick(CollocationArticle collocationArticle);

        void onCollocationArticleMoreClick();

        void onBrandsMoreClick(List<ShopInfo> shops);

        void onBrandClick(ShopInfo shop);

        void onSkuTabClick();

        void onSpuTabClick();

        void onFilterClick();

        void onSortClick(View view);

        void onSaleSortClick();

        void onCollocationItemClick(int collocationId);

        void onTagClick(CollocationTag tag);

        void onCollocationSelected(int collocationId, boolean selected);

        void onAuthorClick2(int collocationId);

        void onShopClick2(int collocationId);

        void onSkuItemClick(int skuId);
    }

    private class SearchResultAdapter extends BaseRecyclerAdapter {

        /**
         * Builds one holder per view type and wires its clicks to actions. Collocation holders get
         * each use case through copy() and cloneInteractor, and SKU holders get their repository
         * through copy(). The fields used for this are null until setDependencies has run.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_COLLOCATION_ITEM:
                    CollocationItemView itemView = new CollocationItemView(getContext());
                    CollocationItemHolder holder = new CollocationItemHolder(itemView);
                    holder.setUseCases(getCollocation.copy(), cloneInteractor(imageLoader.get()),
                            cloneInteractor(markSeen.copy()), cloneInteractor(removeFavorite.copy()), cloneInteractor(sendFeedback.copy()), false);
                    // Author and shop taps are forwarded to onAuthorClick2 and onShopClick2, and
                    // like toggles go to onCollocationSelected.
                    holder.setListeners(actions::onCollocationItemClick, new OnCollocationOwnerClickListener() {
                        @Override
                        public void onAuthorClick(int collocationId) {
                            actions.onAuthorClick2(collocationId);
                        }

                        @Override
                        public void onShopClick(int collocationId) {
                            actions.onShopClick2(collocationId);

                        }
                    }, (collocationId, isLike) -> actions.onCollocationSelected(collocationId, isLike));

                    itemView.setOnTagClickListener(tag -> actions.onTagClick(tag));
                    return holder;
                case TYPE_SKU:
                    CollocationSkuViewHolder skuItemHolder = new CollocationSkuViewHolder(new CollocationSkuItemView(getContext()));
                    skuItemHolder.skuRepository = getCollocationSku.copy();
                    skuItemHolder.bindListener(actions::onSkuItemClick);
                    return skuItemHolder;
                case TYPE_COLLOCATION_ARTICLE:
                    View collocationArticleView = LayoutInflater.from(getContext()).inflate(R.layout.list_search_result_collocation_article, parent, false);
                    SearchResultHolderHelper.CollocationArticleHolder collocationArticleHolder = new SearchResultHolderHelper.CollocationArticleHolder(collocationArticleView);
                    // The collocationArticle field is read at tap time, so the callback gets
                    // whichever article is current, not the one that was set when the holder was
                    // made.
                    collocationArticleHolder.layoutCollocationArticle.setOnClickListener(view -> {
                        actions.onCollocationArticleClick(collocationArticle);
                    });
                    return collocationArticleHolder;
                case TYPE_ARTICLE:
                    View topicView = LayoutInflater.from(getContext()).inflate(R.layout.list_search_result_topic, parent, false);
                    return new SearchResultHolderHelper.ArticleHolder(topicView);
                case TYPE_SHOP:
                    View shopView = LayoutInflater.from(getContext()).inflate(R.layout.list_search_result_shop, parent, false);
                    return new SearchResultHolderHelper.ShopHolder(shopView);
                case TYPE_EMPTY_RESULT:
                    View emptyResultView = LayoutInflater.from(getContext()).inflate(R.layout.list_search_result_empty, parent, false);
                    return new SearchResultHolderHelper.NoResultHolder(emptyResultView);
                case TYPE_FILTER:
                    View topView = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_result_top, parent, false);
                    SearchResultHolderHelper.FilterHolder topHolder = new SearchResultHolderHelper.FilterHolder(topView);
                    // Tab taps flip spuSelected and the two buttons' selected state at once, then
                    // call the callback. They do not rebuild items, so the list changes only when
                    // a setter or setSpuSelected calls buildItems.
                    topHolder.btnSpu.setOnClickListener(view -> {
                        spuSelected = true;
                        view.setSelected(true);
                        topHolder.btnSku.setSelected(false);

                        actions.onSpuTabClick();
                    });
                    topHolder.btnSku.setOnClickListener(view -> {
                        spuSelected = false;
                        view.setSelected(true);
                        topHolder.btnSpu.setSelected(false);

                        actions.onSkuTabClick();
                    });
                    return topHolder;
                case TYPE_LOAD_MORE:
                    return new LoadMoreViewHolder(new LoadMoreView(getContext()));
                // Fixed-height white spacer. The default branch builds the same kind of view, but
                // with the common background color.
                case TYPE_SPACER:
                    View spacerView = new View(getContext());
                    spacerView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.d10)));
                    spacerView.setBackgroundColor(getResources().getColor(android.R.color.white));
                    return new EmptyViewHolder(spacerView);
                case TYPE_RESERVED:
                default:
                    View reservedView = new View(getContext());
                    reservedView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.d10)));
                    reservedView.setBackgroundColor(getResources().getColor(R.color.common_background_color));
                    return new EmptyViewHolder(reservedView);
            }
        }

        /**
         * Dispatches on the holder's class rather than on the view type, so holders with no branch
         * here, such as the spacer, are never bound. For result cells, item.data carries the id.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AdapterItem item = items.get(position);
            if (holder instanceof SearchResultHolderHelper.ShopHolder) {
                SearchResultHolderHelper.ShopHolder shopHolder = (SearchResultHolderHelper.ShopHolder) holder;
                // The "more" link appears only with three or more shops, and the first two shops
                // fill the left and right slots. searchShops.get(0) cannot fail here, because the
                // shop row exists only when the list is non-empty.
                shopHolder.layoutMore.setVisibility(searchShops.size() <= 2 ? View.GONE : View.VISIBLE);
                shopHolder.layoutMore.setOnClickListener(v -> actions.onBrandsMoreClick(searchShops));
                shopHolder.textMore.setText(String.format(getContext().getString(R.string.brand_num_format), searchShops.size()));
                ShopInfo shopInfo = searchShops.get(0);
                ImageUtils.load(shopHolder.imageBrandLeft, ImageUrlResolver.toDpWidthUrl(getContext(), shopInfo.getBig_pic_url(),
                        50));
                shopHolder.textBrandLeft.setText(shopInfo.getBrand_name());
                shopHolder.brandLeft.setOnClickListener(v -> {
                    actions.onBrandClick(shopInfo);
                });
                if (searchShops.size() > 1) {
                    ShopInfo brandInfo = searchShops.get(1);
                    shopHolder.brandRight.setVisibility(View.VISIBLE);
                    ImageUtils.load(shopHolder.imageBrandRight, ImageUrlResolver.toDpWidthUrl(getContext(), brandInfo.getBig_pic_url(),
                            50));
                    shopHolder.textBrandRight.setText(brandInfo.getBrand_name());
                    shopHolder.brandRight.setOnClickListener(v -> {
                        actions.onBrandClick(brandInfo);
                    });
                } else {
                    shopHolder.brandRight.setVisibility(View.GONE);
                }
            } else if (holder instanceof SearchResultHolderHelper.ArticleHolder) {
                SearchResultHolderHelper.ArticleHolder articleHolder = (SearchResultHolderHelper.ArticleHolder) holder;
                // article is non-null whenever this row exists, because addArticleItem adds the
                // row only in that case.
                ImageUtils.load(articleHolder.imageArticle, ImageUrlResolver.toDpWidthUrl(getContext(), article.getImage(),
                        50));
                articleHolder.textName.setText(article.getTitle());
                articleHolder.layoutMore.setVisibility(articleCount == 1 ? View.GONE : View.VISIBLE);
                articleHolder.layoutTopic.setOnClickListener(v -> {
                    actions.onArticleClick(article);
                });
                articleHolder.layoutMore.setOnClickListener(v -> {
                    actions.onArticleMoreClick();
                });
                articleHolder.textMore.setText(String.format(getContext().getString(R.string.article_num_format), articleCount));
            } else if (holder instanceof SearchResultHolderHelper.CollocationArticleHolder) {
                SearchResultHolderHelper.CollocationArticleHolder collocationArticleHolder = (SearchResultHolderHelper.CollocationArticleHolder) holder;
                collocationArticleHolder.layoutMore.setVisibility(collocationArticleCount == 1 ? View.GONE : View.VISIBLE);
                collocationArticleHolder.layoutMore.setOnClickListener(v -> {
                    actions.onCollocationArticleMoreClick();
                });
                collocationArticleHolder.textMore.setText(String.format(getContext().getString(R.string.article_collocation_num_format), collocationArticleCount));
                // textNum shows how many collocation ids the article relates to.
                collocationArticleHolder.textNum.setText(String.format(getContext().getString(R.string.collocation_num_format), collocationArticle.related_collocation_ids.size()));
                collocationArticleHolder.textName.setText(collocationArticle.title);
            } else if (holder instanceof CollocationSkuViewHolder) {
                CollocationSkuViewHolder skuItemHolder = (CollocationSkuViewHolder) holder;
                CollocationSkuItemView skuItemView = (CollocationSkuItemView) holder.itemView;
                // Cells are recycled, so the previous SKU's image, tag, prices, title and
                // background are cleared before execute runs with the holder's consumers for the
                // new id.
                int skuId = (int) item.data;
                skuItemHolder.skuRepository.setSkuId(skuId);
                skuItemView.setTag(skuId);
                skuItemView.clearImage();
                skuItemView.setTextCollocationTag(null);
                skuItemView.setOriginalPrice(-1);
                skuItemView.setSkuPrice(-1);
                skuItemView.setSkuTitle(null);
                skuItemView.clearImageBackground();
                skuItemHolder.skuRepository.execute(skuItemHolder.skuConsumer, skuItemHolder.errorConsumer);
            } else if (holder instanceof CollocationItemHolder) {
                CollocationItemHolder viewHolder = (CollocationItemHolder) holder;
                CollocationItemView itemView = (CollocationItemView) holder.itemView;
                // Collocation cells follow the same recycling pattern: images, tags and holder
                // state are reset before the new id is bound.
                int collocationId = (int) item.data;
                itemView.setCollocationId(collocationId);
                itemView.resetImages();
                itemView.resetTags();
                viewHolder.reset();
                viewHolder.bind(collocationId);
            } else if (holder instanceof SearchResultHolderHelper.FilterHolder) {
                SearchResultHolderHelper.FilterHolder h = (SearchResultHolderHelper.FilterHolder) holder;
                int colorSelected = getContext().getResources().getColor(R.color.medel_main_color);
                int colorUnSelected = getContext().getResources().getColor(R.color.medel_text_second);

                // The badge shows the raw count and is hidden at 0.
                h.textFilterNum.setVisibility(filterNum == 0 ? View.GONE : View.VISIBLE);
                h.textFilterNum.setText("" + filterNum);
                if (spuSelected) {
                    h.btnSpu.setSelected(true);
                    h.btnSku.setSelected(false);

                    // The sort and filter strip shows when there are results or when the search
                    // was filtered, so a filter that matched nothing can still be changed. Sort
                    // and sale taps do nothing on an empty list, while the filter button works in
                    // both cases.
                    if (!spuIds.isEmpty() || spuFilterSearch) {
                        h.layoutBottom.setVisibility(View.VISIBLE);
                        h.textSort.setText(R.string.integrated_sort);
                        h.btnSale.setText(R.string.new_first);
                        h.imageSort.setVisibility(View.GONE);
                        // Selection 0 highlights the sort label and 1 the sale button.
                        if (stickerSpuSelection == 0) {
                            h.textSort.setTextColor(colorSelected);
                            h.btnSale.setTextColor(colorUnSelected);
                        } else if (stickerSpuSelection == 1) {
                            h.textSort.setTextColor(colorUnSelected);
                            h.btnSale.setTextColor(colorSelected);
                        }
                        h.btnSort.setOnClickListener(clickView -> {
                            if (!spuIds.isEmpty()) {
                                actions.onSortClick(holder.itemView);
                            }
                        });
                        h.btnFilter.setOnClickListener(v -> {
                            actions.onFilterClick();
                        });
                        h.btnSale.setOnClickListener(v -> {
                            if (!spuIds.isEmpty()) {
                                actions.onSaleSortClick();
                            }
                        });
                    } else {
                        h.layoutBottom.setVisibility(View.GONE);
                    }
                } else {
                    h.btnSpu.setSelected(false);
                    h.btnSku.setSelected(true);

                    if (!skuIds.isEmpty() || skuFilterSearch) {
                        h.layoutBottom.setVisibility(View.VISIBLE);
                        h.imageSort.setVisibility(View.VISIBLE);
                        // Only a positive id replaces the label, the same rule updateStickerSku
                        // applies.
                        if (sortStrId > 0) {
                            h.textSort.setText(sortStrId);
                        }
                        h.btnSale.setText(R.string.sale_first);
                        // The arrow faces up while the sort menu is expanded, and which icon is
                        // used also follows which of the two choices is active.
                        if (sortExpanded) {
                            if (stickerSkuSelection == 0) {
                                h.textSort.setTextColor(colorSelected);
                                h.btnSale.setTextColor(colorUnSelected);
                                h.imageSort.setImageResource(R.drawable.ic_red_unfold_up);
                            } else if (stickerSkuSelection == 1) {
                                h.textSort.setTextColor(colorUnSelected);
                                h.btnSale.setTextColor(colorSelected);
                                h.imageSort.setImageResource(R.drawable.ic_red_unfold_gray_up);
                            }
                        } else {
                            if (stickerSkuSelection == 0) {
                                h.textSort.setTextColor(colorSelected);
                                h.btnSale.setTextColor(colorUnSelected);
                                h.imageSort.setImageResource(R.drawable.ic_red_unfold);
                            } else if (stickerSkuSelection == 1) {
                                h.textSort.setTextColor(colorUnSelected);
                                h.btnSale.setTextColor(colorSelected);
                                h.imageSort.setImageResource(R.drawable.ic_red_unfold_gray);
                            }
                        }
                        h.btnSort.setOnClickListener(clickView -> {
                            if (!skuIds.isEmpty()) {
                                actions.onSortClick(holder.itemView);
                            }
                        });
                        h.btnFilter.setOnClickListener(v -> {
                            actions.onFilterClick();
                        });
                        h.btnSale.setOnClickListener(v -> {
                            if (!skuIds.isEmpty()) {
                                actions.onSaleSortClick();
                            }
                        });
                    } else {
                        h.layoutBottom.setVisibility(View.GONE);
                    }
                }
            } else if (holder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder h = (LoadMoreViewHolder) holder;
                // Visibility depends on skuIds alone: the row is shown when that list holds three
                // or more ids.
                if (skuIds.size() <= 2) {
                    h.loadMoreView.setVisibility(View.GONE);
                } else {
                    h.loadMoreView.setVisibility(View.VISIBLE);
                }
            } else if (holder instanceof SearchResultHolderHelper.NoResultHolder) {
                // Picks the filter-empty text or the plain empty text from the active tab's
                // filtered-search flag.
                if (isSpuSelected()) {
                    ((SearchResultHolderHelper.NoResultHolder) holder).textEmpty.setText(spuFilterSearch? R.string.search_result_filter_empty : R.string.search_result_empty);
                } else {
                    ((SearchResultHolderHelper.NoResultHolder) holder).textEmpty.setText(skuFilterSearch? R.string.search_result_filter_empty:R.string.search_result_empty);
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).type;
        }

        /**
         * Result cells take one of the grid's two spans, and every other row takes both.
         */
        public int spanSizeFor(int position) {
            return items.get(position).type == TYPE_SKU || items.get(position).type == TYPE_COLLOCATION_ITEM ? 1 : 2;
        }
    }

    /**
     * The flag is only stored; it takes effect at the next bind of the filter bar or the
     * empty-result row.
     */
    public void setIsSpuFilterSearch(boolean isSpuFilterSearch) {
        this.spuFilterSearch = isSpuFilterSearch;
    }

    public void setIsSkuFilterSearch(boolean skuFilterSearch) {
        this.skuFilterSearch = skuFilterSearch;
    }

    // Grid cells get even spacing per column; full-width rows get none.
    private class SpacingDecoration extends ItemDecoration {

        /**
         * 10dp converted to pixels. It is the outer margin of the grid and also the total gap
         * between two columns.
         */
        private int spacing = DisplayUtils.dpToPx(getContext(), 10f);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            // For a cell in column c with n spans and spacing s, left = s - c*s/n and right =
            // (c+1)*s/n, so outer edges get s and the two inner halves add up to s. Example with s
            // = 30 px and n = 2: column 0 gets left 30 and right 15, and column 1 gets left 15 and
            // right 30. Full-width rows get no offsets.
            int index = parent.getChildAdapterPosition(view);
            if (adapter.getItemViewType(index) == TYPE_SKU || adapter.getItemViewType(index) == TYPE_COLLOCATION_ITEM) {
                // When no entry was recorded for the position, column 0 and span 1 are used.
                int columnIndex = columnIndexMap.get(index, 0);
                int spanCount = spanCountMap.get(index, 1);

                outRect.left = spacing - columnIndex * spacing / spanCount;
                outRect.right = (columnIndex + 1) * spacing / spanCount;
                // Top spacing is added only for adapter positions below spanCount; bottom spacing
                // goes on every result cell.
                if (index < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
    }

    /**
     * Returns the number of ids held, not the number of adapter rows.
     */
    public int getSkuSize() {
        return skuIds.size();
    }

    public int getSpuSize() {
        return spuIds.size();
    }

    public int getSortStrId() {
        return sortStrId;
    }

    /**
     * Redraws only the filter bar so the badge updates.
     */
    public void setFilterNum(int filterNum) {
        this.filterNum = filterNum;
        adapter.notifyItemChanged(stickerPosition);
    }

    /**
     * Returns to the spu tab and empties both id lists and their delivered and filter flags.
     * Shops, articles, sort state and the filter count are kept, and nothing is rebuilt, so the
     * rows change only at the next buildItems.
     */
    public void reset() {
        spuSelected = true;
        spuFilterSearch = false;
        skuFilterSearch = false;
        skuIdsSet = false;
        spuIdsSet = false;
        spuIds.clear();
        skuIds.clear();
    }
}
