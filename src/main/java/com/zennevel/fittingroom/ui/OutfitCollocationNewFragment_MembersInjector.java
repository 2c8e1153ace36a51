/*
 * Fills OutfitCollocationNewFragment's twelve injected fields. The constructor, or the static
 * create that calls it, only stores one provider per field; injectMembers then calls get() on each
 * provider once and writes the result straight into the matching field, the event bus included, so
 * every one of these fields must be visible from this package. The pairing of provider type and
 * field name is given at each provider below and is what to follow when changing one.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage;
import com.zennevel.fittingroom.domain.interactor.collocation.GetFavoriteCollocations;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitDeleteUserOutfitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageFromOutFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSKUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetUserFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostCoverInteractor;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector that fills OutfitCollocationNewFragment's event bus, collocation and outfit
 * interactors from their providers.
 */
public final class OutfitCollocationNewFragment_MembersInjector implements MembersInjector<OutfitCollocationNewFragment> {
  /**
   * Supplies the base fragment's EventBus, written into mEventBus.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocation> collocationUseCaseProvider;

  /**
   * Supplies an OutfitGetUserFitInteractor, which is written into collocationListUseCase.
   */
  private final Provider<OutfitGetUserFitInteractor> collocationListUseCaseProvider;

  /**
   * Supplies SynthesizeBitmap, written into synthesizeBitmap.
   */
  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  /**
   * Supplies an OutfitGetImageFromOutFitInteractor, written into outfitDetailUseCase.
   */
  private final Provider<OutfitGetImageFromOutFitInteractor> outfitDetailUseCaseProvider;

  /**
   * Supplies an OutfitPostCoverInteractor, written into outfitSaveUseCase.
   */
  private final Provider<OutfitPostCoverInteractor> outfitSaveUseCaseProvider;

  /**
   * Supplies an OutfitGetSKUInteractor, written into skuListUseCase.
   */
  private final Provider<OutfitGetSKUInteractor> skuListUseCaseProvider;

  /**
   * Supplies an OutfitDeleteUserOutfitInteractor, written into userUseCase.
   */
  private final Provider<OutfitDeleteUserOutfitInteractor> userUseCaseProvider;

  /**
   * Supplies GetFavoriteCollocations, written into collocationsLoader.
   */
  private final Provider<GetFavoriteCollocations> collocationsLoaderProvider;

  private final Provider<GetCollocationImage> getCollocationImageProvider;

  private final Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider;

  private final Provider<AddFavoriteCollocation> addFavoriteCollocationProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is stored
   * without complaint and fails later, when injectMembers calls get() on it.
   */
  public OutfitCollocationNewFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<GetCollocation> collocationUseCaseProvider, Provider<OutfitGetUserFitInteractor> collocationListUseCaseProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider, Provider<OutfitGetImageFromOutFitInteractor> outfitDetailUseCaseProvider, Provider<OutfitPostCoverInteractor> outfitSaveUseCaseProvider, Provider<OutfitGetSKUInteractor> skuListUseCaseProvider, Provider<OutfitDeleteUserOutfitInteractor> userUseCaseProvider, Provider<GetFavoriteCollocations> collocationsLoaderProvider, Provider<GetCollocationImage> getCollocationImageProvider, Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider, Provider<AddFavoriteCollocation> addFavoriteCollocationProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert collocationUseCaseProvider != null;
    this.collocationUseCaseProvider = collocationUseCaseProvider;
    assert collocationListUseCaseProvider != null;
    this.collocationListUseCaseProvider = collocationListUseCaseProvider;
    assert synthesizeBitmapProvider != null;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    assert outfitDetailUseCaseProvider != null;
    this.outfitDetailUseCaseProvider = outfitDetailUseCaseProvider;
    assert outfitSaveUseCaseProvider != null;
    this.outfitSaveUseCaseProvider = outfitSaveUseCaseProvider;
    assert skuListUseCaseProvider != null;
    this.skuListUseCaseProvider = skuListUseCaseProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert collocationsLoaderProvider != null;
    this.collocationsLoaderProvider = collocationsLoaderProvider;
    assert getCollocationImageProvider != null;
    this.getCollocationImageProvider = getCollocationImageProvider;
    assert removeFavoriteCollocationProvider != null;
    this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
    assert addFavoriteCollocationProvider != null;
    this.addFavoriteCollocationProvider = addFavoriteCollocationProvider;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor; because each has a
   * different type argument, swapping two of them does not compile.
   */
  public static MembersInjector<OutfitCollocationNewFragment> create(Provider<EventBus> mEventBusProvider, Provider<GetCollocation> collocationUseCaseProvider, Provider<OutfitGetUserFitInteractor> collocationListUseCaseProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider, Provider<OutfitGetImageFromOutFitInteractor> outfitDetailUseCaseProvider, Provider<OutfitPostCoverInteractor> outfitSaveUseCaseProvider, Provider<OutfitGetSKUInteractor> skuListUseCaseProvider, Provider<OutfitDeleteUserOutfitInteractor> userUseCaseProvider, Provider<GetFavoriteCollocations> collocationsLoaderProvider, Provider<GetCollocationImage> getCollocationImageProvider, Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider, Provider<AddFavoriteCollocation> addFavoriteCollocationProvider) {
    return new OutfitCollocationNewFragment_MembersInjector(mEventBusProvider, collocationUseCaseProvider, collocationListUseCaseProvider, synthesizeBitmapProvider, outfitDetailUseCaseProvider, outfitSaveUseCaseProvider, skuListUseCaseProvider, userUseCaseProvider, collocationsLoaderProvider, getCollocationImageProvider, removeFavoriteCollocationProvider, addFavoriteCollocationProvider);
  }

  /**
   * One injection: the instance is checked, then the fields are set in the constructor's parameter
   * order. If a provider throws, the fields after it stay as they were.
   */
  @Override
  public void injectMembers(OutfitCollocationNewFragment instance) {
    // Null is rejected before any provider is asked for a value, so no provider's get() runs on a
    // bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.collocationUseCase = collocationUseCaseProvider.get();
    instance.collocationListUseCase = collocationListUseCaseProvider.get();
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
    instance.outfitDetailUseCase = outfitDetailUseCaseProvider.get();
    instance.outfitSaveUseCase = outfitSaveUseCaseProvider.get();
    instance.skuListUseCase = skuListUseCaseProvider.get();
    instance.userUseCase = userUseCaseProvider.get();
    instance.collocationsLoader = collocationsLoaderProvider.get();
    instance.getCollocationImage = getCollocationImageProvider.get();
    instance.removeFavoriteCollocation = removeFavoriteCollocationProvider.get();
    instance.addFavoriteCollocation = addFavoriteCollocationProvider.get();
  }
}

