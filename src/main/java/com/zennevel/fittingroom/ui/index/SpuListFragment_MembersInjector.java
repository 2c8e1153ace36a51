/*
 * Fills the four injectable fields of a SpuListFragment from Dagger providers. The constructor or
 * create() stores one Provider per dependency. injectMembers then pulls a value from each provider
 * with get() and passes it to a static setter that writes the field directly. Because the setters
 * assign instance fields from this package, those fields cannot be private. The static setters can
 * also be called without an injector instance.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.usecase2.FilterSizeUseCase;
import com.zennevel.fittingroom.domain.usecase2.SearchSpus;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpuListFragment_MembersInjector implements MembersInjector<SpuListFragment> {
  /**
   * Supplies the value written to synthesizeBitmap. get() is only called inside injectMembers, so
   * the instance is resolved at injection time rather than when this injector is built.
   */
  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<SearchSpus> searchSpuProvider;

  private final Provider<FilterSizeUseCase> fetchFilterSizeProvider;

  public SpuListFragment_MembersInjector(
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<SearchSpus> searchSpuProvider,
      Provider<FilterSizeUseCase> fetchFilterSizeProvider) {
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.searchSpuProvider = searchSpuProvider;
    this.fetchFilterSizeProvider = fetchFilterSizeProvider;
  }

  /**
   * Static factory equivalent to the constructor. The providers are stored unchecked, so a null
   * provider fails only later, when injectMembers calls get() on it.
   */
  public static MembersInjector<SpuListFragment> create(
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<SearchSpus> searchSpuProvider,
      Provider<FilterSizeUseCase> fetchFilterSizeProvider) {
    return new SpuListFragment_MembersInjector(
        synthesizeBitmapProvider,
        getCollocationProvider,
        searchSpuProvider,
        fetchFilterSizeProvider);
  }

  /**
   * Each provider is queried once per call, so injecting two fragments asks each provider twice.
   * Whether those calls share an instance depends on the binding's scope.
   */
  @Override
  public void injectMembers(SpuListFragment instance) {
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSearchSpu(instance, searchSpuProvider.get());
    injectFetchFilterSize(instance, fetchFilterSizeProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the fragment field null.
   */
  public static void injectSynthesizeBitmap(
      SpuListFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectGetCollocation(
      SpuListFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSearchSpu(SpuListFragment instance, SearchSpus searchSpu) {
    instance.searchSpu = searchSpu;
  }

  public static void injectFetchFilterSize(
      SpuListFragment instance, FilterSizeUseCase fetchFilterSize) {
    instance.fetchFilterSize = fetchFilterSize;
  }
}
