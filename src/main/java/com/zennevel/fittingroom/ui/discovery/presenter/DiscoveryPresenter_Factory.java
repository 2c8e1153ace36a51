/*
 * Dagger Factory that builds a DiscoveryPresenter from eleven providers: one for the constructor's
 * view and ten for the use case fields. The get method constructs the presenter, then assigns
 * every field through DiscoveryPresenter_MembersInjector's static setters. Each call to get
 * therefore asks every provider again and returns a new presenter. The static create method wraps
 * a set of providers in a factory, and newDiscoveryPresenter builds a presenter with the
 * constructor alone.
 */
package com.zennevel.fittingroom.ui.discovery.presenter;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetShops;
import com.zennevel.fittingroom.domain.feed.AdvertisementQuery;
import com.zennevel.fittingroom.domain.feed.CategoryListUseCase;
import com.zennevel.fittingroom.domain.feed.DeleteRecord;
import com.zennevel.fittingroom.domain.feed.DiscoveryRecommendQuery;
import com.zennevel.fittingroom.domain.feed.FetchHotSearchWords;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCase;
import com.zennevel.fittingroom.domain.feed.MetaUseCase;
import com.zennevel.fittingroom.domain.feed.ProductCount;
import com.zennevel.fittingroom.ui.discovery.contract.DiscoveryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryPresenter_Factory implements Factory<DiscoveryPresenter> {
  /**
   * Providers are stored, not resolved, so no dependency is fetched until get is called.
   */
  private final Provider<DiscoveryContract.View> viewProvider;
  private final Provider<AccountUseCase2> getCurrentAccountProvider;
  private final Provider<DeleteRecord> likeArticleProvider;
  private final Provider<ProductCount> removeLikeArticleProvider;
  private final Provider<GetShops> getHotShopProvider;
  private final Provider<CategoryListUseCase> getMarketCategoryProvider;
  private final Provider<DiscoveryRecommendQuery> getDiscoveryRecommendDatasProvider;
  private final Provider<MetaUseCase> getMetaInfosProvider;
  private final Provider<HotSearchWordUseCase> getHotSearchWordProvider;
  private final Provider<AdvertisementQuery> getDiscoveryAdvertisementProvider;
  private final Provider<FetchHotSearchWords> getPopularElementsProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in a different order from create
   * fails to compile instead of assigning the wrong provider.
   */
  public DiscoveryPresenter_Factory(
      Provider<DiscoveryContract.View> viewProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<DeleteRecord> likeArticleProvider,
      Provider<ProductCount> removeLikeArticleProvider,
      Provider<GetShops> getHotShopProvider,
      Provider<CategoryListUseCase> getMarketCategoryProvider,
      Provider<DiscoveryRecommendQuery> getDiscoveryRecommendDatasProvider,
      Provider<MetaUseCase> getMetaInfosProvider,
      Provider<HotSearchWordUseCase> getHotSearchWordProvider,
      Provider<AdvertisementQuery> getDiscoveryAdvertisementProvider,
      Provider<FetchHotSearchWords> getPopularElementsProvider) {
    this.viewProvider = viewProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.likeArticleProvider = likeArticleProvider;
    this.removeLikeArticleProvider = removeLikeArticleProvider;
    this.getHotShopProvider = getHotShopProvider;
    this.getMarketCategoryProvider = getMarketCategoryProvider;
    this.getDiscoveryRecommendDatasProvider = getDiscoveryRecommendDatasProvider;
    this.getMetaInfosProvider = getMetaInfosProvider;
    this.getHotSearchWordProvider = getHotSearchWordProvider;
    this.getDiscoveryAdvertisementProvider = getDiscoveryAdvertisementProvider;
    this.getPopularElementsProvider = getPopularElementsProvider;
  }

  @Override
  public DiscoveryPresenter get() {
    // The constructor already fills the use case fields from the application's user component. The
    // assignments that follow replace each field with this factory's provider value, so those
    // values are what the returned presenter holds.
    DiscoveryPresenter instance = new DiscoveryPresenter(viewProvider.get());
    // The order of these calls does not affect the result, since each one sets a single
    // independent field.
    DiscoveryPresenter_MembersInjector.injectGetCurrentAccount(
        instance, getCurrentAccountProvider.get());
    DiscoveryPresenter_MembersInjector.injectLikeArticle(instance, likeArticleProvider.get());
    DiscoveryPresenter_MembersInjector.injectRemoveLikeArticle(
        instance, removeLikeArticleProvider.get());
    DiscoveryPresenter_MembersInjector.injectGetHotShop(instance, getHotShopProvider.get());
    DiscoveryPresenter_MembersInjector.injectGetMarketCategory(
        instance, getMarketCategoryProvider.get());
    DiscoveryPresenter_MembersInjector.injectGetDiscoveryRecommendDatas(
        instance, getDiscoveryRecommendDatasProvider.get());
    DiscoveryPresenter_MembersInjector.injectGetMetaInfos(instance, getMetaInfosProvider.get());
    DiscoveryPresenter_MembersInjector.injectGetHotSearchWord(
        instance, getHotSearchWordProvider.get());
    DiscoveryPresenter_MembersInjector.injectGetDiscoveryAdvertisement(
        instance, getDiscoveryAdvertisementProvider.get());
    DiscoveryPresenter_MembersInjector.injectGetPopularElements(
        instance, getPopularElementsProvider.get());
    // The presenter is returned fully assigned, but nothing is loaded until the caller invokes
    // subscribe.
    return instance;
  }

  /**
   * Static entry point that only forwards its providers, in the same order, to the constructor.
   */
  public static DiscoveryPresenter_Factory create(
      Provider<DiscoveryContract.View> viewProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<DeleteRecord> likeArticleProvider,
      Provider<ProductCount> removeLikeArticleProvider,
      Provider<GetShops> getHotShopProvider,
      Provider<CategoryListUseCase> getMarketCategoryProvider,
      Provider<DiscoveryRecommendQuery> getDiscoveryRecommendDatasProvider,
      Provider<MetaUseCase> getMetaInfosProvider,
      Provider<HotSearchWordUseCase> getHotSearchWordProvider,
      Provider<AdvertisementQuery> getDiscoveryAdvertisementProvider,
      Provider<FetchHotSearchWords> getPopularElementsProvider) {
    return new DiscoveryPresenter_Factory(
        viewProvider,
        getCurrentAccountProvider,
        likeArticleProvider,
        removeLikeArticleProvider,
        getHotShopProvider,
        getMarketCategoryProvider,
        getDiscoveryRecommendDatasProvider,
        getMetaInfosProvider,
        getHotSearchWordProvider,
        getDiscoveryAdvertisementProvider,
        getPopularElementsProvider);
  }

  /**
   * Builds a presenter with the constructor alone. Its fields hold only what the user component
   * injection set, and none of this factory's providers are used.
   */
  public static DiscoveryPresenter newDiscoveryPresenter(DiscoveryContract.View view) {
    return new DiscoveryPresenter(view);
  }
}
