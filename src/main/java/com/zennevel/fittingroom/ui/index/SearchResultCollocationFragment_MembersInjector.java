/*
 * Fills the injectable fields of a SearchResultCollocationFragment from four providers held since
 * construction. injectMembers sets the event bus through the base-fragment injector first, then
 * assigns the three fragment fields through the static inject helpers, calling get on a provider
 * once per field on each injection.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.feed.SpuSetQuery;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SearchResultCollocationFragment_MembersInjector implements MembersInjector<SearchResultCollocationFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<SpuSetQuery> searchCollocationIdsProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  public SearchResultCollocationFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<SpuSetQuery> searchCollocationIdsProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.searchCollocationIdsProvider = searchCollocationIdsProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCollocationProvider = getCollocationProvider;
  }

  /**
   * Factory that only wraps the constructor, keeping the same provider order.
   */
  public static MembersInjector<SearchResultCollocationFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<SpuSetQuery> searchCollocationIdsProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    return new SearchResultCollocationFragment_MembersInjector(
        mEventBusProvider,
        searchCollocationIdsProvider,
        synthesizeBitmapProvider,
        getCollocationProvider);
  }

  /**
   * Call once the fragment exists; the fields stay unset until this runs.
   */
  @Override
  public void injectMembers(SearchResultCollocationFragment instance) {
    // The event bus field belongs to the base fragment, so the base injector's helper sets it
    // rather than a helper here.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectSearchCollocationIds(instance, searchCollocationIdsProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
  }

  /**
   * Writes straight to a non-private field, so the fragment class has to stay in this package for
   * these helpers to compile.
   */
  public static void injectSearchCollocationIds(
      SearchResultCollocationFragment instance, SpuSetQuery searchCollocationIds) {
    instance.searchCollocationIds = searchCollocationIds;
  }

  public static void injectSynthesizeBitmap(
      SearchResultCollocationFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectGetCollocation(
      SearchResultCollocationFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }
}
