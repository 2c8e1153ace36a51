/*
 * Fills the four @Inject fields of FaceRebuildHistoryFragment from Dagger providers: the event bus
 * declared in AppBaseFragment plus the three task fields declared in the fragment. injectMembers
 * calls get() on each provider once per injection, and whether that gives a new or shared instance
 * depends on the component's bindings. The static inject methods assign the fields directly, so
 * those fields cannot be private.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.rebuild.task.PollFaceRebuild;
import com.zennevel.fittingroom.domain.rebuild.task.RefreshFaceTask;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceRebuildHistoryFragment_MembersInjector
    implements MembersInjector<FaceRebuildHistoryFragment> {
  /**
   * The event bus field belongs to AppBaseFragment, so its assignment is left to that class's
   * injector.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<PollFaceRebuild> startFaceRebuildProvider;

  private final Provider<RefreshFaceTask> applyFaceRebuildProvider;

  public FaceRebuildHistoryFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<PollFaceRebuild> startFaceRebuildProvider,
      Provider<RefreshFaceTask> applyFaceRebuildProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.startFaceRebuildProvider = startFaceRebuildProvider;
    this.applyFaceRebuildProvider = applyFaceRebuildProvider;
  }

  /**
   * Factory that takes the four providers in the same order as the constructor.
   */
  public static MembersInjector<FaceRebuildHistoryFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<PollFaceRebuild> startFaceRebuildProvider,
      Provider<RefreshFaceTask> applyFaceRebuildProvider) {
    return new FaceRebuildHistoryFragment_MembersInjector(
        mEventBusProvider,
        synthesizeBitmapProvider,
        startFaceRebuildProvider,
        applyFaceRebuildProvider);
  }

  @Override
  public void injectMembers(FaceRebuildHistoryFragment instance) {
    // Fills the base-class field first, then this fragment's own fields.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectStartFaceRebuild(instance, startFaceRebuildProvider.get());
    injectApplyFaceRebuild(instance, applyFaceRebuildProvider.get());
  }

  public static void injectSynthesizeBitmap(FaceRebuildHistoryFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectStartFaceRebuild(FaceRebuildHistoryFragment instance,
      PollFaceRebuild startFaceRebuild) {
    instance.startFaceRebuild = startFaceRebuild;
  }

  public static void injectApplyFaceRebuild(FaceRebuildHistoryFragment instance,
      RefreshFaceTask applyFaceRebuild) {
    instance.applyFaceRebuild = applyFaceRebuild;
  }
}
