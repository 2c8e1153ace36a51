/*
 * Fills the six use case fields of BrandItemsActivity from Dagger providers. The constructor, or
 * create, stores one Provider per field. injectMembers calls get on each provider and assigns the
 * result through the static inject methods, which write the package-visible fields directly.
 * BrandItemsActivity triggers this through the app component in onCreate, before setContentView,
 * so the fields are set before any view or listener uses them.
 */
package com.zennevel.fittingroom.ui.BrandItems;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetLabelSet;
import com.zennevel.fittingroom.domain.usecase3.GetSelectSpusInteractor;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandItemsActivity_MembersInjector implements MembersInjector<BrandItemsActivity> {
  /**
   * One Provider per injected field, fixed at construction and read on every injectMembers call.
   */
  private final Provider<GetLabelSet> getLabelSetProvider;

  private final Provider<GetSelectSpusInteractor> getLabelSetItemsProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<GetCollocations> getByCollocationIdsV3Provider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  public BrandItemsActivity_MembersInjector(
      Provider<GetLabelSet> getLabelSetProvider,
      Provider<GetSelectSpusInteractor> getLabelSetItemsProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<GetCollocations> getByCollocationIdsV3Provider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AddCollectionUseCase> postCollectionProvider) {
    this.getLabelSetProvider = getLabelSetProvider;
    this.getLabelSetItemsProvider = getLabelSetItemsProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.getByCollocationIdsV3Provider = getByCollocationIdsV3Provider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.postCollectionProvider = postCollectionProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the arguments in the same
   * order.
   */
  public static MembersInjector<BrandItemsActivity> create(
      Provider<GetLabelSet> getLabelSetProvider,
      Provider<GetSelectSpusInteractor> getLabelSetItemsProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<GetCollocations> getByCollocationIdsV3Provider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AddCollectionUseCase> postCollectionProvider) {
    return new BrandItemsActivity_MembersInjector(getLabelSetProvider, getLabelSetItemsProvider,
        getCollocationProvider, getByCollocationIdsV3Provider, synthesizeBitmapProvider,
        postCollectionProvider);
  }

  /**
   * Every provider is asked again on each call, so whether instances are shared depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(BrandItemsActivity instance) {
    injectGetLabelSet(instance, getLabelSetProvider.get());
    injectGetLabelSetItems(instance, getLabelSetItemsProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectGetByCollocationIdsV3(instance, getByCollocationIdsV3Provider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
  }

  public static void injectGetLabelSet(BrandItemsActivity instance, GetLabelSet getLabelSet) {
    instance.getLabelSet = getLabelSet;
  }

  public static void injectGetLabelSetItems(BrandItemsActivity instance,
      GetSelectSpusInteractor getLabelSetItems) {
    instance.getLabelSetItems = getLabelSetItems;
  }

  public static void injectGetCollocation(BrandItemsActivity instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectGetByCollocationIdsV3(BrandItemsActivity instance,
      GetCollocations getByCollocationIdsV3) {
    instance.getByCollocationIdsV3 = getByCollocationIdsV3;
  }

  public static void injectSynthesizeBitmap(BrandItemsActivity instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectPostCollection(BrandItemsActivity instance,
      AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }
}
