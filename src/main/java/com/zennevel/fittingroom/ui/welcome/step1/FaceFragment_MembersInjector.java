/*
 * Fills a FaceFragment's injected fields from three Dagger providers: the event bus declared in
 * its base fragment and the two interactors declared in FaceFragment itself. injectMembers calls
 * get() on each provider at injection time. The static setters assign the fields directly, which
 * is why those fields are package-private rather than private.
 */
package com.zennevel.fittingroom.ui.welcome.step1;

import com.zennevel.fittingroom.domain.rebuild.task.DeleteFaceData;
import com.zennevel.fittingroom.interactor.LatestLocalFaceInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceFragment_MembersInjector implements MembersInjector<FaceFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LatestLocalFaceInteractor> requestLatestLocalFaceMaterialProvider;

  private final Provider<DeleteFaceData> resetFaceProvider;

  public FaceFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<LatestLocalFaceInteractor> requestLatestLocalFaceMaterialProvider, Provider<DeleteFaceData> resetFaceProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.requestLatestLocalFaceMaterialProvider = requestLatestLocalFaceMaterialProvider;
    this.resetFaceProvider = resetFaceProvider;
  }

  /**
   * Works like the constructor; the providers must come in the order event bus, interactor, reset.
   */
  public static MembersInjector<FaceFragment> create(Provider<EventBus> mEventBusProvider, Provider<LatestLocalFaceInteractor> requestLatestLocalFaceMaterialProvider, Provider<DeleteFaceData> resetFaceProvider) {
    return new FaceFragment_MembersInjector(mEventBusProvider, requestLatestLocalFaceMaterialProvider, resetFaceProvider);
  }

  @Override
  public void injectMembers(FaceFragment instance) {
    // mEventBus belongs to AppBaseFragment, so it is set through that class's own injector setter.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectRequestLatestLocalFaceMaterial(instance, requestLatestLocalFaceMaterialProvider.get());
    injectResetFace(instance, resetFaceProvider.get());
  }

  public static void injectRequestLatestLocalFaceMaterial(FaceFragment instance, LatestLocalFaceInteractor requestLatestLocalFaceMaterial) {
    instance.requestLatestLocalFaceMaterial = requestLatestLocalFaceMaterial;
  }

  public static void injectResetFace(FaceFragment instance, DeleteFaceData resetFace) {
    instance.resetFace = resetFace;
  }
}
