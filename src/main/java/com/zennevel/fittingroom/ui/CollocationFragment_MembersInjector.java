/*
 * Fills CollocationFragment's @Inject fields from Provider instances. The constructor or the
 * static create factory stores one provider per field, including the EventBus field the fragment
 * inherits. injectMembers then calls get() on each provider and assigns the result through one
 * static inject method per field. The base field goes through AppBaseFragment_MembersInjector. The
 * inject methods write package-private fields directly, which works only because this class shares
 * the fragment's package.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetBundleIds;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollocationFragment_MembersInjector implements MembersInjector<CollocationFragment> {
  /**
   * Feeds the EventBus field declared on the fragment's base class rather than on
   * CollocationFragment itself.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetBundleIds> getBrandAndCategoryCollocationIdsProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<ClearCollocationCache> addFavoriteCollocationProvider;

  private final Provider<SetItemsUseCase> removeFavoriteCollocationProvider;

  private final Provider<ActionCollectInteractor> postActionCollectProvider;

  public CollocationFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetBundleIds> getBrandAndCategoryCollocationIdsProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
      Provider<ActionCollectInteractor> postActionCollectProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getBrandAndCategoryCollocationIdsProvider = getBrandAndCategoryCollocationIdsProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.addFavoriteCollocationProvider = addFavoriteCollocationProvider;
    this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
    this.postActionCollectProvider = postActionCollectProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Swapping two same-typed
   * providers here would compile but inject the wrong objects.
   */
  public static MembersInjector<CollocationFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetBundleIds> getBrandAndCategoryCollocationIdsProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
      Provider<ActionCollectInteractor> postActionCollectProvider) {
    return new CollocationFragment_MembersInjector(
        mEventBusProvider,
        getBrandAndCategoryCollocationIdsProvider,
        getCollocationProvider,
        synthesizeBitmapProvider,
        addFavoriteCollocationProvider,
        removeFavoriteCollocationProvider,
        postActionCollectProvider);
  }

  /**
   * Each get() is called once per injection. Whether a call returns a shared or a new object
   * depends on the provider's binding. The base-class field is set first, then the fragment's own
   * fields.
   */
  @Override
  public void injectMembers(CollocationFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetBrandAndCategoryCollocationIds(instance, getBrandAndCategoryCollocationIdsProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectAddFavoriteCollocation(instance, addFavoriteCollocationProvider.get());
    injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
    injectPostActionCollect(instance, postActionCollectProvider.get());
  }

  /**
   * Public and static so each field can be set on its own, for example by other injectors or by
   * tests supplying a replacement instance.
   */
  public static void injectGetBrandAndCategoryCollocationIds(CollocationFragment instance,
      GetBundleIds getBrandAndCategoryCollocationIds) {
    instance.getBrandAndCategoryCollocationIds = getBrandAndCategoryCollocationIds;
  }

  public static void injectGetCollocation(CollocationFragment instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(CollocationFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectAddFavoriteCollocation(CollocationFragment instance,
      ClearCollocationCache addFavoriteCollocation) {
    instance.addFavoriteCollocation = addFavoriteCollocation;
  }

  public static void injectRemoveFavoriteCollocation(CollocationFragment instance,
      SetItemsUseCase removeFavoriteCollocation) {
    instance.removeFavoriteCollocation = removeFavoriteCollocation;
  }

  public static void injectPostActionCollect(CollocationFragment instance,
      ActionCollectInteractor postActionCollect) {
    instance.postActionCollect = postActionCollect;
  }
}
