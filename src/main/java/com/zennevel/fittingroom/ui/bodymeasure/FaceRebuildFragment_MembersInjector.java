/*
 * Sets FaceRebuildFragment's two injected fields. The event bus goes through the base fragment's
 * injector, and the local face interactor is set directly; each value is taken from its provider
 * on every injectMembers call. The static setter writes the package-private field directly.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.interactor.LatestLocalFaceInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceRebuildFragment_MembersInjector implements MembersInjector<FaceRebuildFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LatestLocalFaceInteractor> requestLatestLocalFaceMaterialProvider;

  public FaceRebuildFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<LatestLocalFaceInteractor> requestLatestLocalFaceMaterialProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.requestLatestLocalFaceMaterialProvider = requestLatestLocalFaceMaterialProvider;
  }

  public static MembersInjector<FaceRebuildFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<LatestLocalFaceInteractor> requestLatestLocalFaceMaterialProvider) {
    return new FaceRebuildFragment_MembersInjector(
        mEventBusProvider, requestLatestLocalFaceMaterialProvider);
  }

  @Override
  public void injectMembers(FaceRebuildFragment instance) {
    // The base class field is set before this class's own field.
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance, mEventBusProvider.get());
    injectRequestLatestLocalFaceMaterial(
        instance, requestLatestLocalFaceMaterialProvider.get());
  }

  /**
   * Can be called on its own to set just this field.
   */
  public static void injectRequestLatestLocalFaceMaterial(
      FaceRebuildFragment instance,
      LatestLocalFaceInteractor requestLatestLocalFaceMaterial) {
    instance.requestLatestLocalFaceMaterial = requestLatestLocalFaceMaterial;
  }
}
