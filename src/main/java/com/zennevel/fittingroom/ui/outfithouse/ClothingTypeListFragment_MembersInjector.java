/*
 * Copies Dagger-provided values into the injected fields of a ClothingTypeListFragment. The
 * constructor, or create, stores one provider for each field. injectMembers then takes a value
 * from each provider and writes it straight into the fragment, so those fields must stay visible
 * within this package.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import com.zennevel.fittingroom.domain.interactor.outfit.OutfitCategoryInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ClothingTypeListFragment_MembersInjector implements MembersInjector<ClothingTypeListFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<OutfitCategoryInteractor> outfitCategoryInteractorProvider;

  public ClothingTypeListFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<OutfitCategoryInteractor> outfitCategoryInteractorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at its first get().
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert outfitCategoryInteractorProvider != null;
    this.outfitCategoryInteractorProvider = outfitCategoryInteractorProvider;
  }

  public static MembersInjector<ClothingTypeListFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<OutfitCategoryInteractor> outfitCategoryInteractorProvider) {
    return new ClothingTypeListFragment_MembersInjector(
        mEventBusProvider, outfitCategoryInteractorProvider);
  }

  @Override
  public void injectMembers(ClothingTypeListFragment instance) {
    // Rejects a null fragment up front, so no provider is queried for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.outfitCategoryInteractor = outfitCategoryInteractorProvider.get();
  }

  /**
   * Sets only the interactor and leaves mEventBus as it is, for callers that inject the two fields
   * separately.
   */
  public static void injectOutfitCategoryInteractor(ClothingTypeListFragment instance,
      Provider<OutfitCategoryInteractor> outfitCategoryInteractorProvider) {
    instance.outfitCategoryInteractor = outfitCategoryInteractorProvider.get();
  }
}
