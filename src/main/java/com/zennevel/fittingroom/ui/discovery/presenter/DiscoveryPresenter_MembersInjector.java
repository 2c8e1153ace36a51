/*
 * Dagger MembersInjector that fills the ten use case fields of an existing DiscoveryPresenter. The
 * instance method injectMembers resolves each stored provider and hands the value to a matching
 * static setter. DiscoveryPresenter_Factory calls the same static setters directly after
 * construction. Each setter assigns one package-visible field and performs no check, so a null
 * value is stored as is.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryPresenter_MembersInjector
    implements MembersInjector<DiscoveryPresenter> {
  /**
   * Field names mirror the presenter fields they feed, keeping each provider paired with its
   * setter below.
   */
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
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DiscoveryPresenter_MembersInjector(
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

  /**
   * Returns the injector typed as MembersInjector<DiscoveryPresenter>, passing the providers on in
   * the same order.
   */
  public static MembersInjector<DiscoveryPresenter> create(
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
    return new DiscoveryPresenter_MembersInjector(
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

  @Override
  public void injectMembers(DiscoveryPresenter instance) {
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectLikeArticle(instance, likeArticleProvider.get());
    injectRemoveLikeArticle(instance, removeLikeArticleProvider.get());
    injectGetHotShop(instance, getHotShopProvider.get());
    injectGetMarketCategory(instance, getMarketCategoryProvider.get());
    injectGetDiscoveryRecommendDatas(instance, getDiscoveryRecommendDatasProvider.get());
    injectGetMetaInfos(instance, getMetaInfosProvider.get());
    injectGetHotSearchWord(instance, getHotSearchWordProvider.get());
    injectGetDiscoveryAdvertisement(instance, getDiscoveryAdvertisementProvider.get());
    injectGetPopularElements(instance, getPopularElementsProvider.get());
  }

  /**
   * The static setters take a value rather than a provider, so DiscoveryPresenter_Factory can
   * reuse them after resolving its own providers.
   */
  public static void injectGetCurrentAccount(
      DiscoveryPresenter instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  /**
   * Stores the DeleteRecord use case that likeOperator calls when an event says the article is
   * liked.
   */
  public static void injectLikeArticle(
      DiscoveryPresenter instance, DeleteRecord likeArticle) {
    instance.likeArticle = likeArticle;
  }

  /**
   * Stores the ProductCount use case that likeOperator calls for an unlike.
   */
  public static void injectRemoveLikeArticle(
      DiscoveryPresenter instance, ProductCount removeLikeArticle) {
    instance.removeLikeArticle = removeLikeArticle;
  }

  /**
   * Stores the shops use case whose result subscribe unwraps to its data list for the view.
   */
  public static void injectGetHotShop(DiscoveryPresenter instance, GetShops getHotShop) {
    instance.getHotShop = getHotShop;
  }

  /**
   * Stores the category use case that subscribe runs to feed onHotCategoryLoadComplete.
   */
  public static void injectGetMarketCategory(
      DiscoveryPresenter instance, CategoryListUseCase getMarketCategory) {
    instance.getMarketCategory = getMarketCategory;
  }

  public static void injectGetDiscoveryRecommendDatas(
      DiscoveryPresenter instance, DiscoveryRecommendQuery getDiscoveryRecommendDatas) {
    instance.getDiscoveryRecommendDatas = getDiscoveryRecommendDatas;
  }

  public static void injectGetMetaInfos(
      DiscoveryPresenter instance, MetaUseCase getMetaInfos) {
    instance.getMetaInfos = getMetaInfos;
  }

  public static void injectGetHotSearchWord(
      DiscoveryPresenter instance, HotSearchWordUseCase getHotSearchWord) {
    instance.getHotSearchWord = getHotSearchWord;
  }

  public static void injectGetDiscoveryAdvertisement(
      DiscoveryPresenter instance, AdvertisementQuery getDiscoveryAdvertisement) {
    instance.getDiscoveryAdvertisement = getDiscoveryAdvertisement;
  }

  /**
   * Stores the use case that subscribe runs to feed onPopularElementLoadCompleted.
   */
  public static void injectGetPopularElements(
      DiscoveryPresenter instance, FetchHotSearchWords getPopularElements) {
    instance.getPopularElements = getPopularElements;
  }
}
