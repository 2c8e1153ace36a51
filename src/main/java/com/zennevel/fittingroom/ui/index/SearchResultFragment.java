/*
 * Shows search results for one keyword. Each new keyword clears all filter and sort state, then
 * starts five queries: shops, one article, one collocation article, a SKU id list and an SPU id
 * list. When all five have reported, it chooses between the result list and the empty layout. A
 * right-hand drawer holds tag, brand, category and price filters, with options fetched per tab.
 * The fields keep separate selections for the SPU tab (collocation*) and the SKU tab (sku*,
 * price), and isSpuMode, read from the result view, decides which set a handler uses. Filter,
 * price and sort actions rerun only the current tab's product query, so each first raises a
 * loading or sort-pending flag that keeps onLoadFinished from counting that callback.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.common.ImageLoader;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.usecase.feed.CollocationFeedUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.feed.ArticlePage;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePage;
import com.zennevel.fittingroom.domain.feed.FetchCollocationFilterSimple;
import com.zennevel.fittingroom.domain.feed.FetchCollocationFilter;
import com.zennevel.fittingroom.domain.feed.ShopInfoQuery;
import com.zennevel.fittingroom.domain.interactor.search.SkuSearchUseCase;
import com.zennevel.fittingroom.domain.interactor.search.SpuSearchUseCase;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.domain.model.collocation.FilterResult;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.widget.SearchInputView;
import com.tencent.bugly.crashreport.CrashReport;
import com.zennevel.fittingroom.domain.exception.BuglyException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchResultFragment extends BaseFragment2 {

    @Inject
    ArticleListUseCase getCollocation;
    @Inject
    SkuSearchUseCase skuSearchUseCase;
    /**
     * Fetches the filter drawer options for the SKU tab (loadItemFilter).
     */
    @Inject
    FetchCollocationFilter filterItemUseCase;
    @Inject
    ShopInfoQuery shopSearchUseCase;
    /**
     * Fetches the filter drawer options for the SPU tab (loadCollocationFilter).
     */
    @Inject
    FetchCollocationFilterSimple filterCollocationUseCase;
    @Inject
    SpuSearchUseCase spuSearchUseCase;
    @Inject
    ArticleUseCase articleUseCase;
    @Inject
    CollocationOwnerUseCase collocationOwnerUseCase;
    @Inject
    CollocationFeedUseCase collocationFeedUseCase;
    @Inject
    CollocationArticlePage collocationSearchUseCase;
    /**
     * onBackClick and onCoverClick call this without a null check, so the host must set it before
     * those buttons can be tapped.
     */
    SearchResultCallback callback;
    SortPopupWindow sortPopup;
    /**
     * Comes from the "searchKey" argument or setSearchKeyword. While it is null or empty,
     * loadSearchResults only shows a toast and loadCollocationFilter does nothing.
     */
    private String searchKey;
    /**
     * Trimmed text from the price boxes, or null when a box is blank. The SKU query and the item
     * filter query read these.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * Brand and category fields hold comma-separated id strings taken from the drawer views, with
     * null meaning no filter. The sku* pair belongs to the SKU tab and the collocation* pair to
     * the SPU tab, so switching tabs keeps both selections.
     */
    private String skuBrandIds;
    private String collocationBrandIds;
    /**
     * Hot, style, place and body tag ids joined by buildCollocationFilterIds. Only the SPU query
     * and the SPU filter query use it.
     */
    private String collocationFilterIds;
    private String skuCategoryIds;
    private String collocationCategoryIds;
    /**
     * Sort for the SKU query. resetFilterState replaces it with a default-constructed strategy,
     * the sort popup sets the chosen one, and the sale button sets sales volume descending.
     */
    private CollocationApi.SortStrategy sortOrderValue;
    /**
     * Each flag is set by its own query callback and OR-ed into hasAnyResult once all five have
     * reported.
     */
    private boolean hasShopResult;
    private boolean hasArticleResult;
    private boolean hasCollocationResult;
    private boolean hasSkuResult;
    private boolean hasSpuResult;
    /**
     * Counts the callbacks of one initial load. It is reset to 0 by resetFilterState and acted on
     * when it reaches 5.
     */
    private int loadCount;
    /**
     * Category from the arguments. loadSearchResults applies it as the category filter of both
     * tabs after each reset.
     */
    private String categoryId;
    /**
     * Last filter options received per tab, cached so a tab switch can rebind the drawer without a
     * query. A null cache makes onFilterResult fetch the options again.
     */
    private FilterResult spuFilterResult;
    private FilterResult skuFilterResult;
    @BindView(R.id.body_filter_view)
    DrawerFilterItemView bodyFilterView;
    @BindView(R.id.brand_filter_view)
    DrawerFilterItemView brandFilterView;
    @BindView(R.id.btn_sale)
    TextView btnSale;
    @BindView(R.id.category_filter_view)
    SearchResultCategoryFilterRecyclerView categoryFilterView;
    @BindView(R.id.layout_bottom)
    View filterLayoutBottom;
    @BindView(R.id.hot_filter_view)
    DrawerFilterItemView hotFilterView;
    @BindView(R.id.image_category_sj)
    ImageView imageCategorySj;
    @BindView(R.id.image_sort)
    ImageView imageSort;
    @BindView(R.id.layout_brand_filter)
    LinearLayout layoutBrandFilter;
    @BindView(R.id.layout_category_filter)
    LinearLayout layoutCategoryFilter;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_filter_price)
    View layoutFilterPrice;
    @BindView(R.id.layout_search_result)
    DrawerLayout layoutSearchResult;
    @BindView(R.id.layout_sticker)
    View layoutSticker;
    @BindView(R.id.place_filter_view)
    DrawerFilterItemView placeFilterView;
    @BindView(R.id.recycler_view)
    SearchResultRecyclerView searchResultView;
    @BindView(R.id.search_view_result)
    SearchInputView searchViewResult;
    @BindView(R.id.style_filter_view)
    DrawerFilterItemView styleFilterView;
    @BindView(R.id.tv_filter_num)
    TextView textFilterNum;
    @BindView(R.id.text_max_price)
    EditText textMaxPrice;
    @BindView(R.id.text_min_price)
    EditText textMinPrice;
    @BindView(R.id.text_sku)
    TextView textSku;
    @BindView(R.id.text_sort)
    TextView textSort;
    @BindView(R.id.text_spu)
    TextView textSpu;
    @Inject
    ArticlePage skuSearchPrefetch;
    @Inject
    GetCollocationSkuDetail getCollocationSku;
    @Inject
    ImageLoader imageLoader;
    /**
     * Set at the end of setupViews. It stops the empty-keyword toast on the first load and keeps
     * setSearchKeyword from touching views that are not yet bound.
     */
    boolean viewCreated = false;
    /**
     * Raised by reloadProductResults for a filter reload. While any of these two or the two
     * pending flags is true, onLoadFinished hides the spinner without counting the callback.
     */
    private boolean spuLoading = false;
    private boolean skuLoading = false;
    /**
     * Sent as the SPU query's newFirst parameter. The sale button sets it true in the SPU tab; the
     * sort button sets it false.
     */
    private boolean salesSortFlag = false;
    /**
     * Raised before a sort-triggered SKU or SPU reload so its callback is not counted as one of
     * the five initial loads.
     */
    private boolean skuSortPending = false;
    private boolean spuSortPending = false;
    /**
     * Decided in onLoadFinished. The scroll listener reads it so the sticker bar never appears
     * over an empty search.
     */
    private boolean hasAnyResult = false;

    public void setCallback(SearchResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    /**
     * Reads the arguments, so the fragment must be created with an arguments Bundle. An empty
     * value leaves the matching field unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String categoryId = getArguments().getString("categoryId", "");
        String searchKey = getArguments().getString("searchKey", "");
        if (!TextUtils.isEmpty(categoryId)) {
            this.categoryId = categoryId;
        }
        if (!TextUtils.isEmpty(searchKey)) {
            this.searchKey = searchKey;
        }
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    /**
     * Removes the scroll listener, releases the sort popup and cancels the seven query use cases
     * that run here. Any exception is reported to the crash reporter so super.onDestroyView still
     * runs.
     */
    @Override
    public void onDestroyView() {
        try {
            searchResultView.clearOnScrollListeners();
            if (sortPopup != null) {
                sortPopup.release();
                sortPopup = null;
            }
            skuSearchPrefetch.cancel();
            shopSearchUseCase.cancel();
            collocationSearchUseCase.cancel();
            spuSearchUseCase.cancel();
            skuSearchUseCase.cancel();
            filterItemUseCase.cancel();
            filterCollocationUseCase.cancel();
        } catch (Exception e) {
            CrashReport.postCatchedException(BuglyException.createWithCause("empty view", e));
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Wires the drawer, the result list and the filter inputs, then starts the first search and
     * the SPU filter query.
     */
    private void setupViews() {
        // Locked closed, the drawer cannot be swiped open; it opens only through openDrawer in
        // onFilterClick and stays locked after that.
        layoutSearchResult.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        layoutSearchResult.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {
            }

            @Override
            public void onDrawerOpened(View view) {
                // The tracked page name follows the tab that is active when the drawer opens.
                Analytics.trackPage(isSpuMode() ? "filtercollocation" : "filteritem");
            }

            @Override
            public void onDrawerClosed(View view) {
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        });
        // Gives the result view the use cases it loads with, plus action callbacks. Sort, tab,
        // sale and filter taps from list rows reach the same handlers as the sticker bar buttons.
        searchResultView.setDependencies(getCollocation, getCollocationSku, imageLoader, articleUseCase, collocationOwnerUseCase, collocationFeedUseCase, new SearchResultRecyclerView.SearchResultActions() {
            @Override
            public void onCollocationItemClick(int id) {
                Analytics.trackClick("searchresult_item");
                Navigator.openItemDetail(context, id);
            }

            @Override
            public void onSkuItemClick(int collocationId) {
                Analytics.trackClick("searchresult_collocation");
                Navigator.openCollocationDetail(context, collocationId);
            }

            @Override
            public void onBrandClick(ShopInfo shopInfo) {
                Analytics.trackClick("searchresult_brand");
                Navigator.openShop(activity, shopInfo.getShopowner_id(), false);
            }

            @Override
            public void onCollocationSelected(int collocationId, boolean selected) {
                if (selected) {
                    Analytics.trackCollocationExposure(collocationId);
                }
            }

            @Override
            public void onCollocationArticleMoreClick() {
                Analytics.trackEvent("searchresult", "moreheji");
                Navigator.openCollocationArticleSearch(context, searchKey, true);
            }

            @Override
            public void onCollocationArticleClick(CollocationArticle item) {
                Analytics.trackClick("searchresult_heji");
                Navigator.openCollocationArticle(activity, item.id);
            }

            @Override
            public void onShopClick2(int shopId) {
                Analytics.trackClick("searchresult_pinpai");
                Navigator.openShop(activity, shopId, false);
            }

            @Override
            public void onBrandsMoreClick(List<ShopInfo> shops) {
                // An empty shop list opens nothing and logs no event.
                if (!shops.isEmpty()) {
                    Analytics.trackEvent("searchresult", "morebrand");
                    Navigator.openShopList(context, (ArrayList<ShopInfo>) shops);
                }
            }

            @Override
            public void onArticleClick(Article item) {
                Analytics.trackClick("searchresult_topic");
                Navigator.openArticle(activity, item);
            }

            @Override
            public void onArticleMoreClick() {
                Analytics.trackEvent("searchresult", "moretopic");
                Navigator.openArticleSearch(context, searchKey, true);
            }

            @Override
            public void onSortClick(View view) {
                SearchResultFragment.this.onSortClick(view);
            }

            @Override
            public void onSkuTabClick() {
                SearchResultFragment.this.onSkuClick();
            }

            @Override
            public void onSpuTabClick() {
                SearchResultFragment.this.onSpuClick();
            }

            @Override
            public void onSaleSortClick() {
                SearchResultFragment.this.onSaleClick();
            }

            @Override
            public void onFilterClick() {
                Analytics.trackEvent("searchresult", "filter");
                SearchResultFragment.this.onFilterClick();
            }

            @Override
            public void onTagClick(CollocationTag collocationTag) {
                Analytics.trackEvent("searchresult", "label", "label", collocationTag.name);
                Navigator.openTag(activity, collocationTag.name, collocationTag.id);
            }

            @Override
            public void onAuthorClick2(int userId) {
                Analytics.trackClick("searchresult_daren");
                Navigator.openUserHome(context, userId, true);
            }
        });
        // The sticker bar mirrors the list's sort and filter row. It is shown once that row
        // scrolls to or above the top: with sticker position 3, a first visible item of 5 shows it
        // and 2 hides it. A negative position means there is no such row.
        searchResultView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int sticker_position = searchResultView.getStickerPosition();
                layoutSticker.setVisibility(sticker_position >= 0 && sticker_position <= layoutManager.findFirstVisibleItemPosition() && hasAnyResult ? View.VISIBLE : View.GONE);
            }
        });

        // loadSearchResults runs here while viewCreated is still false, so an empty keyword on
        // first display returns silently instead of showing the toast.
        searchViewResult.setSearchText(searchKey);
        setupFilterListeners();
        setupPriceInput();
        loadSearchResults();
        loadCollocationFilter();
        // Marks the SPU tab even when the keyword is empty and resetFilterState, which would call
        // onSpuClick, never ran.
        textSpu.setSelected(true);
        viewCreated = true;
    }

    /**
     * One listener serves all six drawer views. It copies the current selection into the active
     * tab's fields, refetches that tab's filter options so they match the selection, then reruns
     * only that tab's product query.
     */
    private void setupFilterListeners() {
        View.OnClickListener listener = v -> {
            if (isSpuMode()) {
                collocationBrandIds = brandFilterView.getSelectedIdsStr();
                collocationCategoryIds = categoryFilterView.getSelectedIdsStr();
                // Stored so loadCollocationFilter can restore the tag selection after rebinding.
                collocationFilterIds = buildCollocationFilterIds();
                Analytics.trackEvent("filtercollocation", "filter", "label", buildCollocationFilterNames());
                loadCollocationFilter();
            } else {
                skuBrandIds = brandFilterView.getSelectedIdsStr();
                skuCategoryIds = categoryFilterView.getSelectedIdsStr();
                Analytics.trackEvent("filteritem", "filter", "label", buildItemFilterNames());
                loadItemFilter();
            }
            reloadProductResults();
        };
        hotFilterView.setOnTagClickListener(listener);
        styleFilterView.setOnTagClickListener(listener);
        placeFilterView.setOnTagClickListener(listener);
        bodyFilterView.setOnTagClickListener(listener);
        brandFilterView.setOnTagClickListener(listener);
        categoryFilterView.setOnTagClickListener(listener);
    }

    /**
     * Only the keyboard Done action applies the prices. Returning false leaves the event
     * unconsumed, so the default editor handling still runs.
     */
    private void setupPriceInput() {
        TextView.OnEditorActionListener listener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                DisplayUtils.hideKeyboard(getContext(), (EditText) v);
                String min = textMinPrice.getText().toString().trim();
                String max = textMaxPrice.getText().toString().trim();
                minPrice = TextUtils.isEmpty(min) ? null : min;
                maxPrice = TextUtils.isEmpty(max) ? null : max;
                logPriceFilter();
                // Refetches the SKU filter options with the new price bounds before rerunning the
                // product query.
                loadItemFilter();
                reloadProductResults();
            }
            return false;
        };
        textMaxPrice.setOnEditorActionListener(listener);
        textMinPrice.setOnEditorActionListener(listener);
    }

    /**
     * Clears all state and starts five queries. Shops, the first article and the first collocation
     * article each come with a total count. The SKU and SPU id lists are started at the end.
     */
    private void loadSearchResults() {
        if (TextUtils.isEmpty(searchKey)) {
            if (viewCreated) {
                Toast.makeText(getContext(), R.string.please_input_search_content, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        resetFilterState();
        // Both sticker bars return to their first option before any result arrives.
        searchResultView.updateStickerSku(0, false, 0);
        searchResultView.updateStickerSpu(0, false);

        // Every success and error handler calls onLoadFinished once, so a failed query still
        // counts toward the five and the empty-state decision is not blocked.
        shopSearchUseCase.setShopId(searchKey).execute(shops -> {
            hasShopResult = !shops.isEmpty();
            searchResultView.setSearchShopList(shops);
            onLoadFinished();
        }, err -> {
            onLoadFinished();
        });

        // Page 1 with page size 1 fetches only the first article; data.count gives the total for
        // the result view.
        skuSearchPrefetch.setKeyword(searchKey).setPage(1).setPageSize(1).execute(data -> {
            hasArticleResult = !data.results.isEmpty();
            if (!data.results.isEmpty()) {
                searchResultView.setArticle(data.results.get(0), data.count);
            } else {
                searchResultView.setArticle((Article) null, 0);
            }
            onLoadFinished();
        }, err -> {
            onLoadFinished();
        });

        // Like the article query, only the first collocation article is kept, together with the
        // total count.
        collocationSearchUseCase.setKeyword(searchKey).setPage(1).setPageSize(1).execute(data -> {
            hasCollocationResult = !data.results.isEmpty();
            if (!data.results.isEmpty()) {
                searchResultView.setCollocationArticle(data.results.get(0), data.count);
            } else {
                searchResultView.setCollocationArticle((CollocationArticle) null, 0);
            }
            onLoadFinished();
        }, err -> {
            onLoadFinished();
        });

        // Runs after resetFilterState has cleared both category fields and before the product
        // queries, so both queries carry the category from the arguments.
        if (!TextUtils.isEmpty(categoryId)) {
            collocationCategoryIds = categoryId;
            skuCategoryIds = categoryId;
        }

        loadSkuResults();
        loadSpuResults();
    }

    /**
     * Dispatches each query callback. A callback that arrives while any loading or sort-pending
     * flag is set only hides the spinner. Otherwise it counts as one of the five initial loads.
     * For example, after shops, the article and SKUs have answered, loadCount is 3; the fifth
     * callback then decides between the list and the empty layout.
     */
    private void onLoadFinished() {
        if (skuLoading || spuLoading || skuSortPending || spuSortPending) {
            dismissLoading();
            return;
        }
        // Shops, articles, collocations, SKUs and SPUs each report once; decide the empty state after all five.
        loadCount++;
        // Only the exact fifth callback makes the decision, so a later callback that pushes the
        // count past 5 leaves the layout as it is.
        if (loadCount == 5) {
            dismissLoading();
            hasAnyResult = hasShopResult || hasArticleResult || hasSkuResult || hasSpuResult || hasCollocationResult;
            // The label records whether anything was found, and label1 records the keyword.
            Analytics.trackEvent("searchresult", "search", "label", hasAnyResult ? "有结果" : "空", "label1", searchKey);
            layoutEmpty.setVisibility(hasAnyResult ? View.GONE : View.VISIBLE);
            // The sticker starts hidden; the scroll listener shows it again once the sort row
            // scrolls up.
            layoutSticker.setVisibility(View.GONE);
            if (!hasAnyResult) {
                searchResultView.setVisibility(View.GONE);
            } else {
                searchResultView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears both tabs' filter, price and sort state and the drawer's UI. It finishes with
     * onSpuClick, so the SPU tab is active. Since spuFilterResult was just nulled, onSpuClick goes
     * through onFilterResult(null) and starts loadCollocationFilter.
     */
    private void resetFilterState() {
        loadCount = 0;
        hasAnyResult = false;
        spuLoading = false;
        skuLoading = false;
        skuSortPending = false;
        spuSortPending = false;
        sortOrderValue = new CollocationApi.SortStrategy();
        minPrice = null;
        maxPrice = null;
        skuBrandIds = null;
        collocationBrandIds = null;
        skuCategoryIds = null;
        collocationCategoryIds = null;
        collocationFilterIds = null;
        salesSortFlag = false;
        skuFilterResult = null;
        spuFilterResult = null;

        textMaxPrice.setText("");
        textMinPrice.setText("");

        searchResultView.reset();
        categoryFilterView.clearSelection();
        brandFilterView.clearSelection();
        hotFilterView.clearSelection();
        styleFilterView.clearSelection();
        placeFilterView.clearSelection();
        bodyFilterView.clearSelection();

        layoutFilterPrice.setVisibility(View.GONE);
        onSpuClick();
    }

    /**
     * Builds the SKU query from the keyword, SKU brand and category ids, the price bounds and
     * sortOrderValue. On success it scrolls the list to the top.
     */
    private void loadSkuResults() {
        showLoading();

        skuSearchUseCase.setKeyword(searchKey).setBrandIds(skuBrandIds).setCategoryIds(skuCategoryIds).setMaxPrice(maxPrice).setMinPrice(minPrice).setSortOrder(sortOrderValue).execute(ids -> {
            searchResultView.scrollToPosition(0);
            hasSkuResult = !ids.isEmpty();
            searchResultView.setSkuIds(ids);
            if (!isSpuMode()) {
                // The bottom filter bar is changed here only while the SKU tab is showing. It is
                // hidden when there are no SKUs and this is not a filter reload, so a filtered
                // search with no hits still offers the filter bar.
                filterLayoutBottom.setVisibility(searchResultView.getSkuSize() == 0 && !skuLoading ? View.GONE : View.VISIBLE);
            }
            onLoadFinished();
        }, err -> {
            onLoadFinished();
        });
    }

    private void loadSpuResults() {
        showLoading();

        // salesSortFlag is passed as the newFirst option, and the joined tag ids are passed as tag
        // ids.
        spuSearchUseCase.setKeyword(searchKey).setNewFirst(salesSortFlag).setCategoryIds(collocationCategoryIds).setBrandIds(collocationBrandIds).setTagIds(collocationFilterIds).execute(ids -> {
            searchResultView.scrollToPosition(0);
            hasSpuResult = !ids.isEmpty();
            searchResultView.setSpuIds(ids);
            filterLayoutBottom.setVisibility(searchResultView.getSpuSize() == 0 && !spuLoading ? View.GONE : View.VISIBLE);
            onLoadFinished();
        }, err -> {
            onLoadFinished();
        });
    }

    /**
     * Requests SPU filter options narrowed by the current brand, category and tag selections. On
     * success it caches the options, rebinds the drawer and reapplies the stored selections, then
     * recounts.
     */
    private void loadCollocationFilter() {
        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        showLoading();

        // The third filter is rebuilt from the views here rather than read from
        // collocationFilterIds, so it matches what is selected on screen.
        filterCollocationUseCase.setFirstFilter(searchKey).setFourthFilter(collocationBrandIds).setSecondFilter(collocationCategoryIds).setThirdFilter(buildCollocationFilterIds()).execute(filterResult -> {
            dismissLoading();
            spuFilterResult = filterResult;
            bindFilterResult(filterResult);

            setFilterSelectedStr(collocationFilterIds);
            brandFilterView.setSelectedStr(collocationBrandIds);
            categoryFilterView.setSelectedStr(collocationCategoryIds);
            updateFilterCount();
        }, err -> {
            dismissLoading();
        });
    }

    /**
     * Requests SKU filter options for the keyword, SKU brand and category ids and price bounds.
     * The fourth argument is the minimum and the fifth the maximum.
     */
    private void loadItemFilter() {
        showLoading();

        filterItemUseCase.setFirstFilter(searchKey).setSecondFilter(skuBrandIds).setThirdFilter(skuCategoryIds).setFifthFilter(maxPrice).setFourthFilter(minPrice).execute(filterResult -> {
            dismissLoading();
            skuFilterResult = filterResult;
            bindFilterResult(filterResult);
            brandFilterView.setSelectedStr(skuBrandIds);
            categoryFilterView.setSelectedStr(skuCategoryIds);
            updateFilterCount();
        }, err -> {
            dismissLoading();
        });
    }

    /**
     * Passes the same combined tag id string to all four tag views, not a separate part to each
     * view.
     */
    private void setFilterSelectedStr(String idsStr) {
        hotFilterView.setSelectedStr(idsStr);
        styleFilterView.setSelectedStr(idsStr);
        placeFilterView.setSelectedStr(idsStr);
        bodyFilterView.setSelectedStr(idsStr);
    }

    /**
     * Joins the four tag selections with commas. For hot "1,2", style empty, place "7" and body
     * "9", the result is "1,2," + "" + "7," + "9" = "1,2,7,9". If body is empty the result keeps a
     * trailing comma, such as "1,2,7,". It returns null when nothing is selected.
     */
    private String buildCollocationFilterIds() {
        String body = bodyFilterView.getSelectedIdsStr();

        String ids = appendIdSeparator(hotFilterView.getSelectedIdsStr()) + appendIdSeparator(styleFilterView.getSelectedIdsStr()) + appendIdSeparator(placeFilterView.getSelectedIdsStr()) + (TextUtils.isEmpty(body) ? "" : body);
        return TextUtils.isEmpty(ids) ? null : ids;
    }

    /**
     * Selected names for the analytics label, joined the same way. Brand comes last and carries no
     * separator.
     */
    private String buildCollocationFilterNames() {
        String brand = brandFilterView.getSelectedNamesStr();
        String names = appendIdSeparator(hotFilterView.getSelectedNamesStr()) + appendIdSeparator(styleFilterView.getSelectedNamesStr()) + appendIdSeparator(placeFilterView.getSelectedNamesStr()) + appendIdSeparator(bodyFilterView.getSelectedNamesStr()) + appendIdSeparator(categoryFilterView.getSelectedNamesStr()) + (TextUtils.isEmpty(brand) ? "" : brand);
        return TextUtils.isEmpty(names) ? null : names;
    }

    /**
     * The SKU tab's label uses only category and brand names.
     */
    private String buildItemFilterNames() {
        String brand = brandFilterView.getSelectedNamesStr();
        String names = appendIdSeparator(categoryFilterView.getSelectedNamesStr()) + (TextUtils.isEmpty(brand) ? "" : brand);
        return TextUtils.isEmpty(names) ? null : names;
    }

    /**
     * Adds a comma only after a non-empty part, so empty selections add nothing to the joined
     * string.
     */
    private String appendIdSeparator(String ids) {
        return TextUtils.isEmpty(ids) ? "" : (ids + ",");
    }

    /**
     * Fills every drawer view from one filter result; a null result leaves them unchanged. The
     * category block is hidden when there are no categories. The expand arrow appears only for
     * more than 16 categories, for example 20, and always starts in its collapsed icon.
     */
    private void bindFilterResult(FilterResult filterResult) {
        if (filterResult != null) {
            hotFilterView.setItems(filterResult.top_hot_tags);
            styleFilterView.setItems(filterResult.style_tags);
            brandFilterView.setItems(filterResult.brand_set);
            bodyFilterView.setItems(filterResult.figure_tags);
            placeFilterView.setItems(filterResult.occasion_tags);
            layoutCategoryFilter.setVisibility(filterResult.category_attr_set.isEmpty() ? View.GONE : View.VISIBLE);
            categoryFilterView.setItems(filterResult.category_attr_set);
            imageCategorySj.setImageResource(R.drawable.ic_select_more);
            imageCategorySj.setVisibility(filterResult.category_attr_set.size() > 16 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Both tabs share one set of drawer views, so a tab switch rebinds that tab's cached options
     * and restores its selections. With nothing cached, it fetches them instead, and the fetch
     * restores the selections itself.
     */
    private void onFilterResult(FilterResult filterResult) {
        if (filterResult == null) {
            if (isSpuMode()) {
                loadCollocationFilter();
            } else {
                loadItemFilter();
            }
            return;
        }
        if (isSpuMode()) {
            bindFilterResult(filterResult);
            brandFilterView.setSelectedStr(collocationBrandIds);
            categoryFilterView.setSelectedStr(collocationCategoryIds);
            setFilterSelectedStr(collocationFilterIds);
        } else {
            bindFilterResult(filterResult);
            brandFilterView.setSelectedStr(skuBrandIds);
            categoryFilterView.setSelectedStr(skuCategoryIds);
        }
    }

    /**
     * Raises the active tab's loading flag so onLoadFinished does not count the callback, and
     * tells the result view this is a filter search before rerunning that tab's query.
     */
    private void reloadProductResults() {
        if (isSpuMode()) {
            spuLoading = true;
            searchResultView.setIsSpuFilterSearch(true);
            loadSpuResults();
        } else {
            skuLoading = true;
            searchResultView.setIsSkuFilterSearch(true);
            loadSkuResults();
        }
    }

    /**
     * The popup is created once and reused until onDestroyView releases it. The sort arrow shows
     * its up variant while the popup is open and its down variant after dismissal. The red icon is
     * used when sticker selection 0 (sort) is active and the gray one when 1 (sales) is.
     */
    private void showSortPopup(View view) {
        if (sortPopup == null) {
            SortPopupWindow.OnSortListener listener = new SortPopupWindow.OnSortListener() {
                @Override
                public void onSortSelected(CollocationApi.SortStrategy orderValue, int resId) {
                    // A chosen sort makes the sort button active and the sale button inactive,
                    // shows the chosen label, marks the reload as sort-pending and reruns the SKU
                    // query.
                    sortOrderValue = orderValue;
                    searchResultView.updateStickerSku(0, true, resId);
                    textSort.setTextColor(getResources().getColor(R.color.medel_main_color));
                    btnSale.setTextColor(getResources().getColor(R.color.medel_text_second));
                    imageSort.setImageResource(R.drawable.ic_red_unfold);
                    textSort.setText(resId);
                    skuSortPending = true;
                    loadSkuResults();
                }

                @Override
                public void onDismissed() {
                    if (searchResultView.getStickerSkuSelection() == 0) {
                        imageSort.setImageResource(R.drawable.ic_red_unfold);
                    } else if (searchResultView.getStickerSkuSelection() == 1) {
                        imageSort.setImageResource(R.drawable.ic_red_unfold_gray);
                    }
                    searchResultView.updateStickerSku(searchResultView.getStickerSkuSelection(), true, 0);
                    searchResultView.collapseSort();
                }
            };
            sortPopup = new SortPopupWindow(getContext(), listener);
        }
        if (searchResultView.getStickerSkuSelection() == 0) {
            imageSort.setImageResource(R.drawable.ic_red_unfold_up);
        } else if (searchResultView.getStickerSkuSelection() == 1) {
            imageSort.setImageResource(R.drawable.ic_red_unfold_gray_up);
        }
        searchResultView.expandSort();
        searchResultView.updateStickerSku(searchResultView.getStickerSkuSelection(), true, 0);
        sortPopup.showAsDropDown(view);
    }

    /**
     * The result view owns the tab state; onSpuClick and onSkuClick set it.
     */
    private boolean isSpuMode() {
        return searchResultView.isSpuSelected();
    }

    /**
     * Shows the same count on the list's filter row and on the sticker badge; the badge is hidden
     * at zero.
     */
    private void updateFilterCount() {
        int count = countActiveFilters();
        searchResultView.setFilterNum(count);
        textFilterNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        textFilterNum.setText(count + "");
    }

    /**
     * Counts each selected id, and a price range counts as one however many bounds are set. SKU
     * tab example: brands "3,5", categories "8" and a minimum price of "100" give 2 + 1 + 1 = 4.
     * In the SPU tab, a joined tag string such as "1,2,7," still counts 3, because String.split
     * drops trailing empty strings.
     */
    private int countActiveFilters() {
        int count = 0;
        if (isSpuMode()) {
            String brands = brandFilterView.getSelectedIdsStr();
            count += !TextUtils.isEmpty(brands) ? brands.split(",").length : 0;
            String categories = categoryFilterView.getSelectedIdsStr();
            count += !TextUtils.isEmpty(categories) ? categories.split(",").length : 0;
            String filters = buildCollocationFilterIds();
            count += !TextUtils.isEmpty(filters) ? filters.split(",").length : 0;
        } else {
            String brands = brandFilterView.getSelectedIdsStr();
            count += !TextUtils.isEmpty(brands) ? brands.split(",").length : 0;
            String categories = categoryFilterView.getSelectedIdsStr();
            count += !TextUtils.isEmpty(categories) ? categories.split(",").length : 0;
            count += (maxPrice != null || minPrice != null) ? 1 : 0;
        }
        return count;
    }

    /**
     * Any exception from closing is ignored so that onConfirm still goes on to read the price
     * fields.
     */
    private void closeDrawers() {
        try {
            layoutSearchResult.closeDrawers();
        } catch (Exception e) {
        }
    }

    private void logPriceFilter() {
        // Logs both bounds joined by ", ", with a fixed placeholder for a missing bound.
        Analytics.trackEvent("filteritem", "filterprice", "label", (minPrice == null ? "无" : ("" + minPrice)) + ", " + (maxPrice == null ? "无" : maxPrice));
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        callback.onBackClicked();
    }

    /**
     * In the SPU tab, sort is a single option: it clears salesSortFlag and reruns the SPU query.
     * In the SKU tab it opens the sort popup, but only when SKU results exist. The popup anchors
     * under the sticker bar when the sticker's own button was tapped, and otherwise under the view
     * passed from the list row.
     */
    @OnClick(R.id.btn_sort)
    void onSortClick(View view) {
        if (isSpuMode()) {
            textSort.setTextColor(getResources().getColor(R.color.medel_main_color));
            btnSale.setTextColor(getResources().getColor(R.color.medel_text_second));
            salesSortFlag = false;
            searchResultView.updateStickerSpu(0, true);
            spuSortPending = true;
            loadSpuResults();
        } else if (searchResultView.getSkuSize() > 0) {
            if (view.getId() == R.id.btn_sort) {
                showSortPopup(layoutSticker);
            } else {
                showSortPopup(view);
            }
        }
    }

    /**
     * In the SPU tab, sale sets the newest-first flag and reruns the query. In the SKU tab the
     * sticker switches to sales even with no results, but the popup reset and the
     * sales-volume-descending query run only when SKU results exist.
     */
    @OnClick(R.id.btn_sale)
    void onSaleClick() {
        textSort.setTextColor(getResources().getColor(R.color.medel_text_second));
        btnSale.setTextColor(getResources().getColor(R.color.medel_main_color));
        if (isSpuMode()) {
            salesSortFlag = true;
            spuSortPending = true;
            loadSpuResults();
            searchResultView.updateStickerSpu(1, true);
        } else {
            skuSortPending = true;
            searchResultView.updateStickerSku(1, true, 0);
            if (searchResultView.getSkuSize() > 0) {
                imageSort.setImageResource(R.drawable.ic_red_unfold_gray);
                if (sortPopup != null) {
                    sortPopup.resetSelection();
                }
                sortOrderValue = new CollocationApi.SortStrategy(CollocationApi.SortStrategy.SortBy.SALES_VOLUME, CollocationApi.SortStrategy.SortOrder.DESC);
                loadSkuResults();
            }
        }
    }

    /**
     * Opens the right-hand drawer, which setupViews locked against swiping.
     */
    @OnClick(R.id.btn_filter)
    void onFilterClick() {
        if (isSpuMode()) {
            if (spuLoading || searchResultView.getSpuSize() >= 0) {
                layoutSearchResult.openDrawer(Gravity.END);
            }
        } else if (skuLoading || searchResultView.getSkuSize() >= 0) {
            layoutSearchResult.openDrawer(Gravity.END);
        }

    }

    /**
     * The category list toggles only when it has more items than fit collapsed. The arrow icon
     * flips to match the expanded or collapsed state.
     */
    @OnClick(R.id.layout_category_filter)
    void onCategoryFilterLayoutClick() {
        if (categoryFilterView.isExpandable()) {
            if (categoryFilterView.isExpanded()) {
                categoryFilterView.collapse();
                imageCategorySj.setImageResource(R.drawable.ic_select_more);
            } else {
                categoryFilterView.expand();
                imageCategorySj.setImageResource(R.drawable.ic_select_more_retracting);
            }
        }
    }

    /**
     * Clears only the active tab's selection and stored ids; the other tab's fields are left
     * untouched. It then refetches that tab's options, updates the badge, reruns the product query
     * and closes the drawer.
     */
    @OnClick(R.id.reset)
    void onResetClick() {
        if (isSpuMode()) {
            Analytics.trackEvent("filtercollocation", "reset");
            categoryFilterView.clearSelection();
            brandFilterView.clearSelection();
            hotFilterView.clearSelection();
            styleFilterView.clearSelection();
            placeFilterView.clearSelection();
            bodyFilterView.clearSelection();
            collocationBrandIds = null;
            collocationCategoryIds = null;
            collocationFilterIds = null;
            loadCollocationFilter();
        } else {
            Analytics.trackEvent("filteritem", "reset");
            categoryFilterView.clearSelection();
            brandFilterView.clearSelection();
            hotFilterView.clearSelection();
            styleFilterView.clearSelection();
            textMaxPrice.setText("");
            textMinPrice.setText("");
            skuBrandIds = null;
            skuCategoryIds = null;
            minPrice = null;
            maxPrice = null;
            loadItemFilter();
        }
        updateFilterCount();
        reloadProductResults();
        closeDrawers();
    }

    /**
     * Compares the trimmed price text with the stored bounds, treating null as empty, and reloads
     * only on a change. For example, a stored min of null and a field holding "  " trim to "" and
     * "", so no query runs.
     */
    @OnClick(R.id.confirm)
    void onConfirm() {
        closeDrawers();
        String min = textMinPrice.getText().toString().trim();
        String max = textMaxPrice.getText().toString().trim();
        String oldMax = maxPrice == null ? "" : maxPrice;
        String oldMin = minPrice == null ? "" : minPrice;
        if (!oldMin.equals(min) || !oldMax.equals(max)) {
            minPrice = TextUtils.isEmpty(min) ? null : min;
            maxPrice = TextUtils.isEmpty(max) ? null : max;
            logPriceFilter();
            reloadProductResults();
        }
    }

    @OnClick(R.id.layout_cover)
    void onCoverClick() {
        this.callback.onCoverClicked();
    }

    /**
     * Switches to the SPU tab: hides the price block, relabels the sort buttons, and colours them
     * from the SPU sticker selection (0 for sort, 1 for newest). It then rebinds the cached SPU
     * filter options and recounts the badge.
     */
    @OnClick(R.id.text_spu)
    void onSpuClick() {
        layoutFilterPrice.setVisibility(View.GONE);
        textSpu.setSelected(true);
        textSku.setSelected(false);
        btnSale.setText(R.string.new_first);
        textSort.setText(R.string.integrated_sort);
        imageSort.setVisibility(View.GONE);
        searchResultView.setSpuSelected(true);
        // Keeps the filter bar visible during a filter reload even when the current SPU list is
        // empty.
        filterLayoutBottom.setVisibility(searchResultView.getSpuSize() == 0 && !this.spuLoading ? View.GONE : View.VISIBLE);
        if (searchResultView.getStickerSpuSelection() == 0) {
            textSort.setTextColor(getResources().getColor(R.color.medel_main_color));
            btnSale.setTextColor(getResources().getColor(R.color.medel_text_second));
        } else if (searchResultView.getStickerSpuSelection() == 1) {
            textSort.setTextColor(getResources().getColor(R.color.medel_text_second));
            btnSale.setTextColor(getResources().getColor(R.color.medel_main_color));
        }
        onFilterResult(spuFilterResult);
        updateFilterCount();
    }

    /**
     * Switches to the SKU tab. The sort label is restored from the result view's stored sort
     * string when its id is positive, and falls back to the integrated sort label otherwise.
     * Button colours follow the SKU sticker selection.
     */
    @OnClick(R.id.text_sku)
    void onSkuClick() {
        layoutFilterPrice.setVisibility(View.VISIBLE);
        textSpu.setSelected(false);
        textSku.setSelected(true);
        textSort.setText(searchResultView.getSortStrId() > 0 ? searchResultView.getSortStrId() : R.string.integrated_sort);
        btnSale.setText(R.string.sale_first);
        imageSort.setVisibility(View.VISIBLE);
        layoutFilterPrice.setVisibility(View.VISIBLE);
        searchResultView.setSpuSelected(false);
        filterLayoutBottom.setVisibility(searchResultView.getSkuSize() == 0 && !skuLoading ? View.GONE : View.VISIBLE);
        if (searchResultView.getStickerSkuSelection() == 0) {
            textSort.setTextColor(getResources().getColor(R.color.medel_main_color));
            btnSale.setTextColor(getResources().getColor(R.color.medel_text_second));
        } else if (searchResultView.getStickerSkuSelection() == 1) {
            textSort.setTextColor(getResources().getColor(R.color.medel_text_second));
            btnSale.setTextColor(getResources().getColor(R.color.medel_main_color));
        }
        onFilterResult(skuFilterResult);
        updateFilterCount();
    }

    /**
     * Before the view is created, it only stores the keyword; setupViews uses it later. Afterwards
     * it updates the search box and starts a full reload.
     */
    public void setSearchKeyword(String keyword) {
        searchKey = keyword;
        if (viewCreated) {
            searchViewResult.setSearchText(searchKey);
            searchViewResult.refresh();
            loadSearchResults();
        }
    }

    /**
     * Lets the host check whether the filter drawer on the END side is open.
     */
    public boolean isFilterDrawerOpen() {
        return layoutSearchResult.isDrawerOpen(Gravity.END);
    }

    public void closeFilterDrawer() {
        layoutSearchResult.closeDrawers();
    }

    /**
     * Implemented by the host and set through setCallback. It receives the back button tap and the
     * tap on the cover layout.
     */
    public interface SearchResultCallback {
        void onCoverClicked();

        void onBackClicked();
    }
}
