/*
 * Copies Dagger-provided values into the injected fields of a DressCollocationsFragment. create,
 * or the constructor, keeps one provider for the event bus and one for the interactor.
 * injectMembers queries each provider once and assigns the results directly, which requires both
 * fields to be reachable from this package.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetUserFitInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DressCollocationsFragment_MembersInjector implements MembersInjector<DressCollocationsFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<OutfitGetUserFitInteractor> outfitGetUserFitInteractorProvider;

  public DressCollocationsFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<OutfitGetUserFitInteractor> outfitGetUserFitInteractorProvider) {
    // Checked only when assertions are enabled; with them off, a null provider fails at its first
    // get() instead.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert outfitGetUserFitInteractorProvider != null;
    this.outfitGetUserFitInteractorProvider = outfitGetUserFitInteractorProvider;
  }

  public static MembersInjector<DressCollocationsFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<OutfitGetUserFitInteractor> outfitGetUserFitInteractorProvider) {
    return new DressCollocationsFragment_MembersInjector(
        mEventBusProvider, outfitGetUserFitInteractorProvider);
  }

  @Override
  public void injectMembers(DressCollocationsFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.outfitGetUserFitInteractor = outfitGetUserFitInteractorProvider.get();
  }

  /**
   * Replaces only the interactor field and leaves mEventBus untouched.
   */
  public static void injectOutfitGetUserFitInteractor(DressCollocationsFragment instance,
      Provider<OutfitGetUserFitInteractor> outfitGetUserFitInteractorProvider) {
    instance.outfitGetUserFitInteractor = outfitGetUserFitInteractorProvider.get();
  }
}
