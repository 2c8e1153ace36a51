/*
 * Fills the injected fields of a TakePhotoFragment. The EventBus field declared in AppBaseFragment
 * is set through that class's own injector, and detectFace and putBeautyFaceImage are assigned
 * directly from their providers. The static setters assign a single field for callers that already
 * hold a value.
 */
package com.zennevel.fittingroom.ui.takephoto;

import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModel;
import com.zennevel.fittingroom.interactor.FaceDetectInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TakePhotoFragment_MembersInjector implements MembersInjector<TakePhotoFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FaceDetectInteractor> detectFaceProvider;

  private final Provider<DownloadFaceModel> putBeautyFaceImageProvider;

  public TakePhotoFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<FaceDetectInteractor> detectFaceProvider,
      Provider<DownloadFaceModel> putBeautyFaceImageProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.detectFaceProvider = detectFaceProvider;
    this.putBeautyFaceImageProvider = putBeautyFaceImageProvider;
  }

  public static MembersInjector<TakePhotoFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<FaceDetectInteractor> detectFaceProvider,
      Provider<DownloadFaceModel> putBeautyFaceImageProvider) {
    return new TakePhotoFragment_MembersInjector(
        mEventBusProvider, detectFaceProvider, putBeautyFaceImageProvider);
  }

  /**
   * Sets the base-class field first, then the fragment's own. Every call takes new values from
   * each provider, so sharing between fragments depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(TakePhotoFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    instance.detectFace = detectFaceProvider.get();
    instance.putBeautyFaceImage = putBeautyFaceImageProvider.get();
  }

  /**
   * Direct assignment with no check. The fragment uses this value in onViewCreated and
   * onDestroyView, so it must be set before the view is created.
   */
  public static void injectDetectFace(
      TakePhotoFragment instance, FaceDetectInteractor detectFace) {
    instance.detectFace = detectFace;
  }

  public static void injectPutBeautyFaceImage(
      TakePhotoFragment instance, DownloadFaceModel putBeautyFaceImage) {
    instance.putBeautyFaceImage = putBeautyFaceImage;
  }
}
