/*
 * Fills the injected fields of the picture preview fragment from four providers. The constructor
 * and create only store the providers; nothing is fetched until injectMembers runs. injectMembers
 * calls get() on each provider once per call and writes the results straight into the fields, so
 * those fields are usable only after injection. The event bus field belongs to the base fragment
 * and is set through AppBaseFragment_MembersInjector.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.rebuild.task.RefreshFaceTask;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModel;
import com.zennevel.fittingroom.domain.rebuild.task.PollFaceRebuild;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PicturePreviewFragment_MembersInjector implements MembersInjector<PicturePreviewFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<PollFaceRebuild> startFaceRebuildProvider;

  private final Provider<RefreshFaceTask> applyFaceRebuildProvider;

  private final Provider<DownloadFaceModel> putBeautyFaceImageProvider;

  public PicturePreviewFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<PollFaceRebuild> startFaceRebuildProvider, Provider<RefreshFaceTask> applyFaceRebuildProvider, Provider<DownloadFaceModel> putBeautyFaceImageProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.startFaceRebuildProvider = startFaceRebuildProvider;
    this.applyFaceRebuildProvider = applyFaceRebuildProvider;
    this.putBeautyFaceImageProvider = putBeautyFaceImageProvider;
  }

  public static MembersInjector<PicturePreviewFragment> create(Provider<EventBus> mEventBusProvider, Provider<PollFaceRebuild> startFaceRebuildProvider, Provider<RefreshFaceTask> applyFaceRebuildProvider, Provider<DownloadFaceModel> putBeautyFaceImageProvider) {
      return new PicturePreviewFragment_MembersInjector(mEventBusProvider, startFaceRebuildProvider, applyFaceRebuildProvider, putBeautyFaceImageProvider);
  }

  @Override
  public void injectMembers(PicturePreviewFragment instance) {
    // The base class field is filled first, then the three task fields.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    instance.startFaceRebuild = startFaceRebuildProvider.get();
    instance.applyFaceRebuild = applyFaceRebuildProvider.get();
    instance.putBeautyFaceImage = putBeautyFaceImageProvider.get();
  }

  /**
   * Each static method sets one field from a value the caller passes, without going through a
   * provider.
   */
  public static void injectStartFaceRebuild(PicturePreviewFragment instance, PollFaceRebuild startFaceRebuild) {
    instance.startFaceRebuild = startFaceRebuild;
  }

  public static void injectApplyFaceRebuild(PicturePreviewFragment instance, RefreshFaceTask applyFaceRebuild) {
    instance.applyFaceRebuild = applyFaceRebuild;
  }

  public static void injectPutBeautyFaceImage(PicturePreviewFragment instance, DownloadFaceModel putBeautyFaceImage) {
    instance.putBeautyFaceImage = putBeautyFaceImage;
  }
}
