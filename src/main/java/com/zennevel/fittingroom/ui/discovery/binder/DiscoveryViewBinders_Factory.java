/*
 * Builds a DiscoveryViewBinders object for Dagger by holding one javax.inject.Provider per
 * discovery view binder and, on each get(), pulling one binder from each of the sixteen providers
 * and passing them all to the DiscoveryViewBinders constructor. Construction only stores the
 * providers, so no binder is produced until get() runs. The static create method wires in the
 * providers. The providers are the only state and never change after construction, so repeated
 * get() calls go through the same providers. Whether those calls return shared or new binder
 * objects depends on how each provider is bound, not on this class.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryViewBinders_Factory implements Factory<DiscoveryViewBinders> {
  /**
   * Each field holds the provider for one binder type. All sixteen are final and are set once in
   * the constructor, and get() reads them in the order they are declared.
   */
  private final Provider<TitleViewBinder> titleViewBinderProvider;

  private final Provider<LoadMoreViewBinder> loadMoreViewBinderProvider;

  private final Provider<Top3ViewBinder> top3ViewBinderProvider;

  private final Provider<ArticleViewBinder> articleViewBinderProvider;

  private final Provider<NewShopViewBinder> newShopViewBinderProvider;

  private final Provider<RecommendViewBinder> recommendViewBinderProvider;

  private final Provider<ArticleMoreViewBinder> articleMoreViewBinderProvider;

  private final Provider<BrandMoreViewBinder> brandMoreViewBinderProvider;

  private final Provider<HotCategoryViewBinder> hotCategoryViewBinderProvider;

  private final Provider<ChoseBrandViewBinder> choseBrandViewBinderProvider;

  private final Provider<ArticleCardViewBinder> articleCardViewBinderProvider;

  private final Provider<HotTagsViewBinder> hotTagsViewBinderProvider;

  private final Provider<HotCategoryMoreViewBinder> hotCategoryMoreViewBinderProvider;

  private final Provider<AdvertisementViewBinder> advertisementViewBinderProvider;

  private final Provider<CollocationViewBinder> collocationViewBinderProvider;

  private final Provider<PopularGeneViewBinder> popularGeneViewBinderProvider;

  /**
   * Stores the providers without calling any of them, so building this factory never resolves a
   * binder's own dependencies; that happens later, inside get().
   */
  public DiscoveryViewBinders_Factory(
      Provider<TitleViewBinder> titleViewBinderProvider,
      Provider<LoadMoreViewBinder> loadMoreViewBinderProvider,
      Provider<Top3ViewBinder> top3ViewBinderProvider,
      Provider<ArticleViewBinder> articleViewBinderProvider,
      Provider<NewShopViewBinder> newShopViewBinderProvider,
      Provider<RecommendViewBinder> recommendViewBinderProvider,
      Provider<ArticleMoreViewBinder> articleMoreViewBinderProvider,
      Provider<BrandMoreViewBinder> brandMoreViewBinderProvider,
      Provider<HotCategoryViewBinder> hotCategoryViewBinderProvider,
      Provider<ChoseBrandViewBinder> choseBrandViewBinderProvider,
      Provider<ArticleCardViewBinder> articleCardViewBinderProvider,
      Provider<HotTagsViewBinder> hotTagsViewBinderProvider,
      Provider<HotCategoryMoreViewBinder> hotCategoryMoreViewBinderProvider,
      Provider<AdvertisementViewBinder> advertisementViewBinderProvider,
      Provider<CollocationViewBinder> collocationViewBinderProvider,
      Provider<PopularGeneViewBinder> popularGeneViewBinderProvider) {
    this.titleViewBinderProvider = titleViewBinderProvider;
    this.loadMoreViewBinderProvider = loadMoreViewBinderProvider;
    this.top3ViewBinderProvider = top3ViewBinderProvider;
    this.articleViewBinderProvider = articleViewBinderProvider;
    this.newShopViewBinderProvider = newShopViewBinderProvider;
    this.recommendViewBinderProvider = recommendViewBinderProvider;
    this.articleMoreViewBinderProvider = articleMoreViewBinderProvider;
    this.brandMoreViewBinderProvider = brandMoreViewBinderProvider;
    this.hotCategoryViewBinderProvider = hotCategoryViewBinderProvider;
    this.choseBrandViewBinderProvider = choseBrandViewBinderProvider;
    this.articleCardViewBinderProvider = articleCardViewBinderProvider;
    this.hotTagsViewBinderProvider = hotTagsViewBinderProvider;
    this.hotCategoryMoreViewBinderProvider = hotCategoryMoreViewBinderProvider;
    this.advertisementViewBinderProvider = advertisementViewBinderProvider;
    this.collocationViewBinderProvider = collocationViewBinderProvider;
    this.popularGeneViewBinderProvider = popularGeneViewBinderProvider;
  }

  @Override
  public DiscoveryViewBinders get() {
    // Calls every provider's get() and passes the results by position, so the order of these
    // arguments is the only link between each binder and a constructor parameter and must stay in
    // step with that constructor. If any provider throws, the exception leaves get() and no
    // DiscoveryViewBinders is built.
    return new DiscoveryViewBinders(
        titleViewBinderProvider.get(),
        loadMoreViewBinderProvider.get(),
        top3ViewBinderProvider.get(),
        articleViewBinderProvider.get(),
        newShopViewBinderProvider.get(),
        recommendViewBinderProvider.get(),
        articleMoreViewBinderProvider.get(),
        brandMoreViewBinderProvider.get(),
        hotCategoryViewBinderProvider.get(),
        choseBrandViewBinderProvider.get(),
        articleCardViewBinderProvider.get(),
        hotTagsViewBinderProvider.get(),
        hotCategoryMoreViewBinderProvider.get(),
        advertisementViewBinderProvider.get(),
        collocationViewBinderProvider.get(),
        popularGeneViewBinderProvider.get());
  }

  /**
   * Forwards the same sixteen providers, in the same order, to the constructor and adds no checks,
   * so a null provider only shows up when get() calls it.
   */
  public static DiscoveryViewBinders_Factory create(
      Provider<TitleViewBinder> titleViewBinderProvider,
      Provider<LoadMoreViewBinder> loadMoreViewBinderProvider,
      Provider<Top3ViewBinder> top3ViewBinderProvider,
      Provider<ArticleViewBinder> articleViewBinderProvider,
      Provider<NewShopViewBinder> newShopViewBinderProvider,
      Provider<RecommendViewBinder> recommendViewBinderProvider,
      Provider<ArticleMoreViewBinder> articleMoreViewBinderProvider,
      Provider<BrandMoreViewBinder> brandMoreViewBinderProvider,
      Provider<HotCategoryViewBinder> hotCategoryViewBinderProvider,
      Provider<ChoseBrandViewBinder> choseBrandViewBinderProvider,
      Provider<ArticleCardViewBinder> articleCardViewBinderProvider,
      Provider<HotTagsViewBinder> hotTagsViewBinderProvider,
      Provider<HotCategoryMoreViewBinder> hotCategoryMoreViewBinderProvider,
      Provider<AdvertisementViewBinder> advertisementViewBinderProvider,
      Provider<CollocationViewBinder> collocationViewBinderProvider,
      Provider<PopularGeneViewBinder> popularGeneViewBinderProvider) {
    return new DiscoveryViewBinders_Factory(titleViewBinderProvider, loadMoreViewBinderProvider, top3ViewBinderProvider, articleViewBinderProvider, newShopViewBinderProvider, recommendViewBinderProvider, articleMoreViewBinderProvider, brandMoreViewBinderProvider, hotCategoryViewBinderProvider, choseBrandViewBinderProvider, articleCardViewBinderProvider, hotTagsViewBinderProvider, hotCategoryMoreViewBinderProvider, advertisementViewBinderProvider, collocationViewBinderProvider, popularGeneViewBinderProvider);
  }
}
