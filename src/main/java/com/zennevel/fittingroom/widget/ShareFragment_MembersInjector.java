/*
 * Fills the three injected fields of a ShareFragment, calling each provider's get at injection
 * time; the static methods set one field each.
 */
package com.zennevel.fittingroom.widget;

import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationImage> getCollocationImageProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  public ShareFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationImage> getCollocationImageProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    // These asserts are checked only when JVM assertions are enabled; otherwise a null provider is
    // accepted and fails later, when get is called.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert getCollocationImageProvider != null;
    this.getCollocationImageProvider = getCollocationImageProvider;
    assert synthesizeBitmapProvider != null;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationImage> getCollocationImageProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    return new ShareFragment_MembersInjector(
        mEventBusProvider, getCollocationImageProvider, synthesizeBitmapProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    // A null target fails at once with a NullPointerException instead of partway through the field
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.getCollocationImage = getCollocationImageProvider.get();
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
  }

  /**
   * Unlike injectMembers, this sets only getCollocationImage and does not check the instance for
   * null.
   */
  public static void injectGetCollocationImage(
      ShareFragment instance, Provider<GetCollocationImage> getCollocationImageProvider) {
    instance.getCollocationImage = getCollocationImageProvider.get();
  }

  public static void injectSynthesizeBitmap(
      ShareFragment instance, Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
  }
}
