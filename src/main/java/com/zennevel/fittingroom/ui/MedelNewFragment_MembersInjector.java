package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetCover;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the event bus, bitmap and cover fields of a MedelNewFragment, calling each provider anew on
 * every injectMembers call.
 */
public final class MedelNewFragment_MembersInjector implements MembersInjector<MedelNewFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  private final Provider<OutfitGetCover> outfitGetCoverProvider;

  public MedelNewFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<OutfitGetCover> outfitGetCoverProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider surfaces at the first
    // get().
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert synthesizeBitmapProvider != null;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    assert outfitGetCoverProvider != null;
    this.outfitGetCoverProvider = outfitGetCoverProvider;
  }

  public static MembersInjector<MedelNewFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<OutfitGetCover> outfitGetCoverProvider) {
    return new MedelNewFragment_MembersInjector(
        mEventBusProvider, synthesizeBitmapProvider, outfitGetCoverProvider);
  }

  @Override
  public void injectMembers(MedelNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws leaves the fields after it unset.
    instance.mEventBus = mEventBusProvider.get();
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
    instance.outfitGetCover = outfitGetCoverProvider.get();
  }

  /**
   * Replaces just this one field and leaves the other fields of the instance as they are.
   */
  public static void injectSynthesizeBitmap(
      MedelNewFragment instance, Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
  }

  public static void injectOutfitGetCover(
      MedelNewFragment instance, Provider<OutfitGetCover> outfitGetCoverProvider) {
    instance.outfitGetCover = outfitGetCoverProvider.get();
  }
}
