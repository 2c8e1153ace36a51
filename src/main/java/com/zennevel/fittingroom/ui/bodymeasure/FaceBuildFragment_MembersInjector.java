/*
 * Fills FaceBuildFragment's injected fields. The EventBus field declared on AppBaseFragment is set
 * through that class's static setter, and the two fields declared here through their own setters.
 * create and the constructor only store the providers. Each injectMembers call pulls a value from
 * all three, in this order: bus, face-material interactor, delete task.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.rebuild.task.DeleteFaceData;
import com.zennevel.fittingroom.interactor.LatestLocalFaceInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceBuildFragment_MembersInjector implements MembersInjector<FaceBuildFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LatestLocalFaceInteractor> requestLatestLocalFaceMaterialProvider;

  private final Provider<DeleteFaceData> resetFaceProvider;

  public FaceBuildFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<LatestLocalFaceInteractor> requestLatestLocalFaceMaterialProvider, Provider<DeleteFaceData> resetFaceProvider) {  
    this.mEventBusProvider = mEventBusProvider;
    this.requestLatestLocalFaceMaterialProvider = requestLatestLocalFaceMaterialProvider;
    this.resetFaceProvider = resetFaceProvider;
  }

  public static MembersInjector<FaceBuildFragment> create(Provider<EventBus> mEventBusProvider, Provider<LatestLocalFaceInteractor> requestLatestLocalFaceMaterialProvider, Provider<DeleteFaceData> resetFaceProvider) {
    return new FaceBuildFragment_MembersInjector(mEventBusProvider, requestLatestLocalFaceMaterialProvider, resetFaceProvider);
  }

  @Override
  public void injectMembers(FaceBuildFragment instance) {
    // The base-class setter is used because mEventBus belongs to AppBaseFragment. resetFace later
    // posts its events through this bus.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectRequestLatestLocalFaceMaterial(instance, requestLatestLocalFaceMaterialProvider.get());
    injectResetFace(instance, resetFaceProvider.get());
  }

  /**
   * Plain assignment with no check, so a null from the provider is stored as is.
   */
  public static void injectRequestLatestLocalFaceMaterial(FaceBuildFragment instance, LatestLocalFaceInteractor requestLatestLocalFaceMaterial) {
    instance.requestLatestLocalFaceMaterial = requestLatestLocalFaceMaterial;
  }

  public static void injectResetFace(FaceBuildFragment instance, DeleteFaceData resetFace) {
    instance.resetFace = resetFace;
  }
}
