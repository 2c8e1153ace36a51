/*
 * Fills the injected fields of a FaceRebuildSuccessFragment from four providers, which are stored
 * by the constructor or by create. injectMembers calls get on each provider and assigns the
 * result. It starts with the base fragment's event bus through AppBaseFragment_MembersInjector,
 * then fills the fragment's own three fields. The static inject methods write the package-private
 * fields directly, which is why those fields cannot be private.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.rebuild.task.RefreshFaceTask;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceRebuildSuccessFragment_MembersInjector implements MembersInjector<FaceRebuildSuccessFragment> {
  /**
   * Serves only the field declared in AppBaseFragment, which is injected before the subclass
   * fields.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<RefreshFaceTask> applyFaceRebuildProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  public FaceRebuildSuccessFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<RefreshFaceTask> applyFaceRebuildProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.applyFaceRebuildProvider = applyFaceRebuildProvider;
    this.getUserBodyProvider = getUserBodyProvider;
  }

  /**
   * Static factory equivalent to the constructor. Arguments must keep the order event bus, layered
   * image, face refresh, user body.
   */
  public static MembersInjector<FaceRebuildSuccessFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<RefreshFaceTask> applyFaceRebuildProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider) {
    return new FaceRebuildSuccessFragment_MembersInjector(
        mEventBusProvider,
        synthesizeBitmapProvider,
        applyFaceRebuildProvider,
        getUserBodyProvider);
  }

  @Override
  public void injectMembers(FaceRebuildSuccessFragment instance) {
    // get is called on every injection, so whether two fragments share an instance depends on each
    // provider's scope.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectApplyFaceRebuild(instance, applyFaceRebuildProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
  }

  /**
   * Plain field assignment with no null check on the value; the two methods below work the same
   * way.
   */
  public static void injectSynthesizeBitmap(
      FaceRebuildSuccessFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectApplyFaceRebuild(
      FaceRebuildSuccessFragment instance, RefreshFaceTask applyFaceRebuild) {
    instance.applyFaceRebuild = applyFaceRebuild;
  }

  public static void injectGetUserBody(
      FaceRebuildSuccessFragment instance, GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }
}
