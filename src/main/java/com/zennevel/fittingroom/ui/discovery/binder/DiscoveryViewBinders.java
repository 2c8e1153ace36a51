/*
 * Gathers every discovery binder injected into it, exposing each through a typed public field and
 * also keeping all of them in one list. The list lets the owner push the same click listener
 * manager to every binder, and forward the RecyclerView detach to every binder, with a single call
 * each.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import com.zennevel.fittingroom.ui.discovery.DiscoveryAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoveryViewBinders {

    @Inject
    public DiscoveryViewBinders(TitleViewBinder titleViewBinder, LoadMoreViewBinder loadMoreViewBinder,
                                Top3ViewBinder top3ViewBinder, ArticleViewBinder articleViewBinder,
                                NewShopViewBinder newShopViewBinder, RecommendViewBinder recommendViewBinder,
                                ArticleMoreViewBinder articleMoreViewBinder, BrandMoreViewBinder brandMoreViewBinder,
                                HotCategoryViewBinder hotCategoryViewBinder, ChoseBrandViewBinder choseBrandViewBinder,
                                ArticleCardViewBinder articleCardViewBinder, HotTagsViewBinder hotTagsViewBinder,
                                HotCategoryMoreViewBinder hotCategoryMoreViewBinder, AdvertisementViewBinder advertisementViewBinder,
                                CollocationViewBinder collocationViewBinder, PopularGeneViewBinder popularGeneViewBinder) {
        // The list field's initializer runs before this constructor body, so addViewBinder always
        // has a list to add to. Registration order here fixes the order used by both loops below.
        this.titleViewBinder = addViewBinder(titleViewBinder);
        this.loadMoreViewBinder = addViewBinder(loadMoreViewBinder);
        this.top3ViewBinder = addViewBinder(top3ViewBinder);
        this.articleViewBinder = addViewBinder(articleViewBinder);
        this.newShopViewBinder = addViewBinder(newShopViewBinder);
        this.recommendViewBinder = addViewBinder(recommendViewBinder);
        this.articleMoreViewBinder = addViewBinder(articleMoreViewBinder);
        this.brandMoreViewBinder = addViewBinder(brandMoreViewBinder);
        this.hotCategoryViewBinder = addViewBinder(hotCategoryViewBinder);
        this.choseBrandViewBinder = addViewBinder(choseBrandViewBinder);
        this.articleCardViewBinder = addViewBinder(articleCardViewBinder);
        this.hotTagsViewBinder = addViewBinder(hotTagsViewBinder);
        this.hotCategoryMoreViewBinder = addViewBinder(hotCategoryMoreViewBinder);
        this.advertisementViewBinder = addViewBinder(advertisementViewBinder);
        this.collocationViewBinder = addViewBinder(collocationViewBinder);
        this.popularGeneViewBinder = addViewBinder(popularGeneViewBinder);
    }

    public TitleViewBinder titleViewBinder;
    public LoadMoreViewBinder loadMoreViewBinder;
    public Top3ViewBinder top3ViewBinder;
    public ArticleViewBinder articleViewBinder;
    public NewShopViewBinder newShopViewBinder;
    public RecommendViewBinder recommendViewBinder;
    public ArticleMoreViewBinder articleMoreViewBinder;
    public BrandMoreViewBinder brandMoreViewBinder;
    public HotCategoryViewBinder hotCategoryViewBinder;
    public ChoseBrandViewBinder choseBrandViewBinder;
    public ArticleCardViewBinder articleCardViewBinder;
    public HotTagsViewBinder hotTagsViewBinder;
    public HotCategoryMoreViewBinder hotCategoryMoreViewBinder;
    public AdvertisementViewBinder advertisementViewBinder;
    public CollocationViewBinder collocationViewBinder;
    public PopularGeneViewBinder popularGeneViewBinder;

    /**
     * This list holds the same sixteen binders as the public fields, in constructor order.
     */
    List<DiscoveryBaseViewBinder> discoveryBaseViewBinders = new ArrayList<>();

    /**
     * It returns its argument unchanged, so one call both registers the binder and assigns its
     * typed field.
     */
    private <T extends DiscoveryBaseViewBinder> T addViewBinder(T discoveryBaseViewBinder) {
        discoveryBaseViewBinders.add(discoveryBaseViewBinder);
        return discoveryBaseViewBinder;
    }

    public void setDiscoveryItemClickListenerManager(DiscoveryAdapter.DiscoveryItemClickListenerManager discoveryItemClickListenerManager) {
        // A null manager is ignored, so any manager already set on the binders is kept.
        if (discoveryItemClickListenerManager == null) {
            return;
        }
        // The same manager instance is handed to all sixteen binders.
        for (DiscoveryBaseViewBinder discoveryBaseViewBinder : discoveryBaseViewBinders) {
            discoveryBaseViewBinder.setDiscoveryItemClickListenerManager(discoveryItemClickListenerManager);
        }
    }

    public void onDetachedFromRecyclerView() {
        // The detach call is passed to each binder in registration order.
        for (DiscoveryBaseViewBinder discoveryBaseViewBinder : discoveryBaseViewBinders) {
            if (discoveryBaseViewBinders == null) {
                continue;
            }
            discoveryBaseViewBinder.onDetachedFromRecyclerView();
        }
    }
}
