/*
 * Fills the eight injected dependency fields of ChooseClothesFragment from Dagger providers. The
 * injector only stores its providers when it is created. Each injectMembers call asks every
 * provider for a value with get and assigns it to the matching fragment field, in one fixed order.
 * Whether a call yields a new instance or a shared one depends on how each provider is bound. The
 * static inject methods each assign a single field, so a caller can set one dependency without
 * using the injector.
 */
package com.zennevel.fittingroom.ui.chooseclothes;

import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.domain.usecase3.GetHomePageItems;
import com.zennevel.fittingroom.domain.usecase3.SearchMetaQuery;
import com.zennevel.fittingroom.domain.usecase3.SelectSpusQuery;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so callers can inject a fragment through the
 * MembersInjector interface alone.
 */
public final class ChooseClothesFragment_MembersInjector
    implements MembersInjector<ChooseClothesFragment> {
  /**
   * Nothing is fetched from this or the other providers until injectMembers runs.
   */
  private final Provider<GetHomePageItems> getHomePageItemsProvider;

  private final Provider<SearchMetaQuery> getSearchMetaProvider;

  private final Provider<SelectSpusQuery> getSelectSPUsProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<HotSearchWordUseCase> getHotSearchWordProvider;

  private final Provider<GetCollocations> getByCollocationIdsV3Provider;

  /**
   * The constructor only stores the providers and calls no get, so building the injector creates
   * no dependencies.
   */
  public ChooseClothesFragment_MembersInjector(
      Provider<GetHomePageItems> getHomePageItemsProvider,
      Provider<SearchMetaQuery> getSearchMetaProvider,
      Provider<SelectSpusQuery> getSelectSPUsProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<HotSearchWordUseCase> getHotSearchWordProvider,
      Provider<GetCollocations> getByCollocationIdsV3Provider) {
    this.getHomePageItemsProvider = getHomePageItemsProvider;
    this.getSearchMetaProvider = getSearchMetaProvider;
    this.getSelectSPUsProvider = getSelectSPUsProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getHotSearchWordProvider = getHotSearchWordProvider;
    this.getByCollocationIdsV3Provider = getByCollocationIdsV3Provider;
  }

  /**
   * Static factory that returns a new injector typed as the MembersInjector interface, with the
   * providers in the same order as the constructor.
   */
  public static MembersInjector<ChooseClothesFragment> create(
      Provider<GetHomePageItems> getHomePageItemsProvider,
      Provider<SearchMetaQuery> getSearchMetaProvider,
      Provider<SelectSpusQuery> getSelectSPUsProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<HotSearchWordUseCase> getHotSearchWordProvider,
      Provider<GetCollocations> getByCollocationIdsV3Provider) {
    return new ChooseClothesFragment_MembersInjector(
        getHomePageItemsProvider,
        getSearchMetaProvider,
        getSelectSPUsProvider,
        synthesizeBitmapProvider,
        getCollocationProvider,
        postCollectionProvider,
        getHotSearchWordProvider,
        getByCollocationIdsV3Provider);
  }

  /**
   * Every call asks each provider again, so injecting two fragments makes eight get calls per
   * fragment.
   */
  @Override
  public void injectMembers(ChooseClothesFragment instance) {
    // Each get result goes straight into its field, and any exception from a provider stops the
    // remaining assignments.
    injectGetHomePageItems(instance, getHomePageItemsProvider.get());
    injectGetSearchMeta(instance, getSearchMetaProvider.get());
    injectGetSelectSPUs(instance, getSelectSPUsProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetHotSearchWord(instance, getHotSearchWordProvider.get());
    injectGetByCollocationIdsV3(instance, getByCollocationIdsV3Provider.get());
  }

  /**
   * This setter and the others below write the fragment's fields directly, so those fields cannot
   * be private, and a later call overwrites the earlier value.
   */
  public static void injectGetHomePageItems(
      ChooseClothesFragment instance, GetHomePageItems getHomePageItems) {
    instance.getHomePageItems = getHomePageItems;
  }

  public static void injectGetSearchMeta(
      ChooseClothesFragment instance, SearchMetaQuery getSearchMeta) {
    instance.getSearchMeta = getSearchMeta;
  }

  public static void injectGetSelectSPUs(
      ChooseClothesFragment instance, SelectSpusQuery getSelectSPUs) {
    instance.getSelectSPUs = getSelectSPUs;
  }

  public static void injectSynthesizeBitmap(
      ChooseClothesFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectGetCollocation(
      ChooseClothesFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectPostCollection(
      ChooseClothesFragment instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectGetHotSearchWord(
      ChooseClothesFragment instance, HotSearchWordUseCase getHotSearchWord) {
    instance.getHotSearchWord = getHotSearchWord;
  }

  /**
   * Assigns the value from getByCollocationIdsV3Provider, the last of the eight dependencies.
   */
  public static void injectGetByCollocationIdsV3(
      ChooseClothesFragment instance, GetCollocations getByCollocationIdsV3) {
    instance.getByCollocationIdsV3 = getByCollocationIdsV3;
  }
}
