/*
 * Fills WardrobePersonalFragment's injected fields from Dagger providers. injectMembers first sets
 * the base fragment's event bus through AppBaseFragment_MembersInjector, then sets the fragment's
 * five fields in turn. A fresh get() is made on each provider for every injection. The static
 * helpers assign fields directly, which works because those fields are package-private and in the
 * same package.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.outfit.OutfitDeleteInteractor;
import com.zennevel.fittingroom.domain.outfit.UserCollocationUseCase;
import com.zennevel.fittingroom.domain.outfit.UserCollocationPageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WardrobePersonalFragment_MembersInjector implements MembersInjector<WardrobePersonalFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<UserCollocationPageUseCase> getUserCollocationListProvider;

  private final Provider<UserCollocationUseCase> getUserCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetCollocationSkuDetail> getCollocationSkuProvider;

  private final Provider<OutfitDeleteInteractor> deleteUserCollocationProvider;

  /**
   * Keeps one provider per injected field, including the base class's event bus.
   */
  public WardrobePersonalFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<UserCollocationPageUseCase> getUserCollocationListProvider,
      Provider<UserCollocationUseCase> getUserCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationSkuDetail> getCollocationSkuProvider,
      Provider<OutfitDeleteInteractor> deleteUserCollocationProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getUserCollocationListProvider = getUserCollocationListProvider;
    this.getUserCollocationProvider = getUserCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCollocationSkuProvider = getCollocationSkuProvider;
    this.deleteUserCollocationProvider = deleteUserCollocationProvider;
  }

  /**
   * Factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<WardrobePersonalFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<UserCollocationPageUseCase> getUserCollocationListProvider,
      Provider<UserCollocationUseCase> getUserCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationSkuDetail> getCollocationSkuProvider,
      Provider<OutfitDeleteInteractor> deleteUserCollocationProvider) {
    return new WardrobePersonalFragment_MembersInjector(
        mEventBusProvider,
        getUserCollocationListProvider,
        getUserCollocationProvider,
        synthesizeBitmapProvider,
        getCollocationSkuProvider,
        deleteUserCollocationProvider);
  }

  @Override
  public void injectMembers(WardrobePersonalFragment instance) {
    // The base-class field is set first, through that class's own injector.
    com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector.injectMEventBus(
        instance, mEventBusProvider.get());
    // Each call below pulls a value from its provider at injection time and assigns it.
    injectGetUserCollocationList(instance, getUserCollocationListProvider.get());
    injectGetUserCollocation(instance, getUserCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectGetCollocationSku(instance, getCollocationSkuProvider.get());
    injectDeleteUserCollocation(instance, deleteUserCollocationProvider.get());
  }

  /**
   * Direct field assignment with no null check, so a null provider value is stored as is.
   */
  public static void injectGetUserCollocationList(
      WardrobePersonalFragment instance, UserCollocationPageUseCase getUserCollocationList) {
    instance.getUserCollocationList = getUserCollocationList;
  }

  public static void injectGetUserCollocation(
      WardrobePersonalFragment instance, UserCollocationUseCase getUserCollocation) {
    instance.getUserCollocation = getUserCollocation;
  }

  public static void injectSynthesizeBitmap(
      WardrobePersonalFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectGetCollocationSku(
      WardrobePersonalFragment instance, GetCollocationSkuDetail getCollocationSku) {
    instance.getCollocationSku = getCollocationSku;
  }

  public static void injectDeleteUserCollocation(
      WardrobePersonalFragment instance, OutfitDeleteInteractor deleteUserCollocation) {
    instance.deleteUserCollocation = deleteUserCollocation;
  }
}
