/*
 * Dagger members injector for TakePhotoFragment. It holds three providers, and injectMembers takes
 * one value from each and assigns it to the matching fragment field: the event bus, the
 * face-material request and the face detector. The static methods set a single field from a given
 * provider.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.interactor.DetectFace;
import com.zennevel.fittingroom.interactor.RequestLatestLocalFaceMaterial;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TakePhotoFragment_MembersInjector implements MembersInjector<TakePhotoFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<RequestLatestLocalFaceMaterial> requestLatestLocalFaceMaterialProvider;

  private final Provider<DetectFace> detectFaceProvider;

  public TakePhotoFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<RequestLatestLocalFaceMaterial> requestLatestLocalFaceMaterialProvider,
      Provider<DetectFace> detectFaceProvider) {
    // The null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later in injectMembers.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert requestLatestLocalFaceMaterialProvider != null;
    this.requestLatestLocalFaceMaterialProvider = requestLatestLocalFaceMaterialProvider;
    assert detectFaceProvider != null;
    this.detectFaceProvider = detectFaceProvider;
  }

  public static MembersInjector<TakePhotoFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<RequestLatestLocalFaceMaterial> requestLatestLocalFaceMaterialProvider,
      Provider<DetectFace> detectFaceProvider) {
    return new TakePhotoFragment_MembersInjector(
        mEventBusProvider, requestLatestLocalFaceMaterialProvider, detectFaceProvider);
  }

  @Override
  public void injectMembers(TakePhotoFragment instance) {
    // A null instance fails with an explicit exception before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.requestLatestLocalFaceMaterial = requestLatestLocalFaceMaterialProvider.get();
    instance.detectFace = detectFaceProvider.get();
  }

  /**
   * Sets one dependency on its own, without touching the other fields.
   */
  public static void injectRequestLatestLocalFaceMaterial(
      TakePhotoFragment instance,
      Provider<RequestLatestLocalFaceMaterial> requestLatestLocalFaceMaterialProvider) {
    instance.requestLatestLocalFaceMaterial = requestLatestLocalFaceMaterialProvider.get();
  }

  public static void injectDetectFace(
      TakePhotoFragment instance, Provider<DetectFace> detectFaceProvider) {
    instance.detectFace = detectFaceProvider.get();
  }
}
