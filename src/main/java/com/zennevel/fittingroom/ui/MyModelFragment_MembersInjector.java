/*
 * Fills MyModelFragment's injected fields from Dagger providers. One GetUserBody provider feeds
 * both getUserBody and getMyUserBody, through two separate get() calls. The static helpers set
 * single fields from providers that the caller passes in.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyModelFragment_MembersInjector implements MembersInjector<MyModelFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetUserBody> getUserBodyProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  public MyModelFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetUserBody> getUserBodyProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider is stored and
    // fails at its first get() call.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert getUserBodyProvider != null;
    this.getUserBodyProvider = getUserBodyProvider;
    assert synthesizeBitmapProvider != null;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  public static MembersInjector<MyModelFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetUserBody> getUserBodyProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    return new MyModelFragment_MembersInjector(
        mEventBusProvider, getUserBodyProvider, synthesizeBitmapProvider);
  }

  @Override
  public void injectMembers(MyModelFragment instance) {
    // Throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    // Two get() calls on one provider. Whether both fields end up holding the same object depends
    // on how GetUserBody is bound.
    instance.getUserBody = getUserBodyProvider.get();
    instance.getMyUserBody = getUserBodyProvider.get();
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
  }

  public static void injectGetUserBody(
      MyModelFragment instance, Provider<GetUserBody> getUserBodyProvider) {
    instance.getUserBody = getUserBodyProvider.get();
  }

  /**
   * Takes its own provider parameter, so this field can be filled from a different source than
   * getUserBody.
   */
  public static void injectGetMyUserBody(
      MyModelFragment instance, Provider<GetUserBody> getMyUserBodyProvider) {
    instance.getMyUserBody = getMyUserBodyProvider.get();
  }

  public static void injectSynthesizeBitmap(
      MyModelFragment instance, Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
  }
}
