/*
 * Fills the seven injected fields of an OutFitAddSPUFragment from providers kept since
 * construction. injectMembers first sets the event bus through AppBaseFragment_MembersInjector's
 * helper. It then sets the six fields declared on the fragment through this class's static
 * helpers, in constructor order, calling get() once per field. The helpers are public and static,
 * so each field can also be set on its own without building an injector.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.ShopsQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitSpuInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitResultQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitCategoriesQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitResultByCodeQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OutFitAddSPUFragment_MembersInjector
    implements MembersInjector<OutFitAddSPUFragment> {
  /**
   * Only providers are stored; nothing is resolved or created until injectMembers runs.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<OutfitCategoriesQuery> outfitCategoryInteractorProvider;

  private final Provider<OutfitResultQuery> outfitAddSPUInteractorProvider;

  private final Provider<OutfitResultByCodeQuery> outfitDeleteSPUInteractorProvider;

  private final Provider<OutfitSpuInteractor> outfitGetSPUInteractorProvider;

  private final Provider<ShopsQuery> getShopsProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  /**
   * Arguments are stored in the same order as the fields above, with no null checks, so a null
   * provider fails only when injectMembers calls get() on it.
   */
  public OutFitAddSPUFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<OutfitCategoriesQuery> outfitCategoryInteractorProvider,
      Provider<OutfitResultQuery> outfitAddSPUInteractorProvider,
      Provider<OutfitResultByCodeQuery> outfitDeleteSPUInteractorProvider,
      Provider<OutfitSpuInteractor> outfitGetSPUInteractorProvider,
      Provider<ShopsQuery> getShopsProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.outfitCategoryInteractorProvider = outfitCategoryInteractorProvider;
    this.outfitAddSPUInteractorProvider = outfitAddSPUInteractorProvider;
    this.outfitDeleteSPUInteractorProvider = outfitDeleteSPUInteractorProvider;
    this.outfitGetSPUInteractorProvider = outfitGetSPUInteractorProvider;
    this.getShopsProvider = getShopsProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it simply calls.
   */
  public static MembersInjector<OutFitAddSPUFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<OutfitCategoriesQuery> outfitCategoryInteractorProvider,
      Provider<OutfitResultQuery> outfitAddSPUInteractorProvider,
      Provider<OutfitResultByCodeQuery> outfitDeleteSPUInteractorProvider,
      Provider<OutfitSpuInteractor> outfitGetSPUInteractorProvider,
      Provider<ShopsQuery> getShopsProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    return new OutFitAddSPUFragment_MembersInjector(
        mEventBusProvider,
        outfitCategoryInteractorProvider,
        outfitAddSPUInteractorProvider,
        outfitDeleteSPUInteractorProvider,
        outfitGetSPUInteractorProvider,
        getShopsProvider,
        synthesizeBitmapProvider);
  }

  /**
   * Can be called on the same instance again; each call asks every provider anew and overwrites
   * all seven fields.
   */
  @Override
  public void injectMembers(OutFitAddSPUFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectOutfitCategoryInteractor(instance, outfitCategoryInteractorProvider.get());
    injectOutfitAddSPUInteractor(instance, outfitAddSPUInteractorProvider.get());
    injectOutfitDeleteSPUInteractor(instance, outfitDeleteSPUInteractorProvider.get());
    injectOutfitGetSPUInteractor(instance, outfitGetSPUInteractorProvider.get());
    injectGetShops(instance, getShopsProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
  }

  /**
   * Each setter writes one fragment field directly, so the field must be visible from this
   * package; a null value is stored as is.
   */
  public static void injectOutfitCategoryInteractor(
      OutFitAddSPUFragment instance, OutfitCategoriesQuery outfitCategoryInteractor) {
    instance.outfitCategoryInteractor = outfitCategoryInteractor;
  }

  public static void injectOutfitAddSPUInteractor(
      OutFitAddSPUFragment instance, OutfitResultQuery outfitAddSPUInteractor) {
    instance.outfitAddSPUInteractor = outfitAddSPUInteractor;
  }

  public static void injectOutfitDeleteSPUInteractor(
      OutFitAddSPUFragment instance, OutfitResultByCodeQuery outfitDeleteSPUInteractor) {
    instance.outfitDeleteSPUInteractor = outfitDeleteSPUInteractor;
  }

  public static void injectOutfitGetSPUInteractor(
      OutFitAddSPUFragment instance, OutfitSpuInteractor outfitGetSPUInteractor) {
    instance.outfitGetSPUInteractor = outfitGetSPUInteractor;
  }

  public static void injectGetShops(OutFitAddSPUFragment instance, ShopsQuery getShops) {
    instance.getShops = getShops;
  }

  public static void injectSynthesizeBitmap(
      OutFitAddSPUFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }
}
