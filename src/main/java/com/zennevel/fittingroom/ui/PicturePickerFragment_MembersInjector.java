/*
 * Fills a PicturePickerFragment's injected fields from three providers. injectMembers first sets
 * the EventBus through the base fragment's injector, then the local face list loader and the face
 * detector. Each provider's get is called on every injection, and the static inject methods let
 * one field be set on its own.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.interactor.FaceDetectInteractor;
import com.zennevel.fittingroom.interactor.LocalFaceListInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PicturePickerFragment_MembersInjector
    implements MembersInjector<PicturePickerFragment> {
  /**
   * Provider for the EventBus field declared on the base fragment, not on PicturePickerFragment.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LocalFaceListInteractor> requestLocalFaceMaterialProvider;

  private final Provider<FaceDetectInteractor> detectFaceProvider;

  public PicturePickerFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<LocalFaceListInteractor> requestLocalFaceMaterialProvider,
      Provider<FaceDetectInteractor> detectFaceProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.requestLocalFaceMaterialProvider = requestLocalFaceMaterialProvider;
    this.detectFaceProvider = detectFaceProvider;
  }

  /**
   * Static factory that simply wraps the three providers; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<PicturePickerFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<LocalFaceListInteractor> requestLocalFaceMaterialProvider,
      Provider<FaceDetectInteractor> detectFaceProvider) {
    return new PicturePickerFragment_MembersInjector(
        mEventBusProvider, requestLocalFaceMaterialProvider, detectFaceProvider);
  }

  /**
   * The base-class EventBus is injected first, then the fragment's own fields; providers are read
   * at injection time, not at construction.
   */
  @Override
  public void injectMembers(PicturePickerFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectRequestLocalFaceMaterial(instance, requestLocalFaceMaterialProvider.get());
    injectDetectFace(instance, detectFaceProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, so it must be in the same package as the
   * fragment.
   */
  public static void injectRequestLocalFaceMaterial(
      PicturePickerFragment instance, LocalFaceListInteractor requestLocalFaceMaterial) {
    instance.requestLocalFaceMaterial = requestLocalFaceMaterial;
  }

  public static void injectDetectFace(
      PicturePickerFragment instance, FaceDetectInteractor detectFace) {
    instance.detectFace = detectFace;
  }
}
