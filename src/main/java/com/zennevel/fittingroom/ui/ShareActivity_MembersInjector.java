/*
 * Dagger members injector for ShareActivity that holds one provider per injected field.
 * injectMembers asks each provider for a value and assigns it. The inherited EventBus is set first
 * through AppBaseActivity's injector, then the two use cases. The static inject methods write the
 * package-visible fields directly, so those fields cannot be private.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationById;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationById> getCollocationImageProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  public ShareActivity_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationById> getCollocationImageProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCollocationImageProvider = getCollocationImageProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<ShareActivity> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationById> getCollocationImageProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    return new ShareActivity_MembersInjector(
        mEventBusProvider, getCollocationImageProvider, synthesizeBitmapProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // The base-class field is filled before this class's own fields.
    AppBaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCollocationImage(instance, getCollocationImageProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
  }

  public static void injectGetCollocationImage(
      ShareActivity instance, GetCollocationById getCollocationImage) {
    instance.getCollocationImage = getCollocationImage;
  }

  public static void injectSynthesizeBitmap(
      ShareActivity instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }
}
