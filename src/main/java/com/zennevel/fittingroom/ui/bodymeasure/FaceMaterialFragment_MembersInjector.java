/*
 * Fills the four injected fields of FaceMaterialFragment from providers given to the constructor.
 * injectMembers first sets the event bus through the base fragment's injector, then the two
 * rebuild tasks and the JSON fetcher, calling get() on each provider once per injection. The
 * static inject methods write the fragment's package-private fields directly, so those fields must
 * stay non-private and in this package.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.data.JsonArrayFetcher;
import com.zennevel.fittingroom.domain.rebuild.task.PollFaceRebuild;
import com.zennevel.fittingroom.domain.rebuild.task.RefreshFaceTask;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceMaterialFragment_MembersInjector implements MembersInjector<FaceMaterialFragment> {
  /**
   * Provides the event bus field declared in AppBaseFragment, which is set through that class's
   * injector rather than here.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<PollFaceRebuild> startFaceRebuildProvider;

  private final Provider<RefreshFaceTask> applyFaceRebuildProvider;

  private final Provider<JsonArrayFetcher> otherServiceProvider;

  public FaceMaterialFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<PollFaceRebuild> startFaceRebuildProvider,
      Provider<RefreshFaceTask> applyFaceRebuildProvider,
      Provider<JsonArrayFetcher> otherServiceProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.startFaceRebuildProvider = startFaceRebuildProvider;
    this.applyFaceRebuildProvider = applyFaceRebuildProvider;
    this.otherServiceProvider = otherServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FaceMaterialFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<PollFaceRebuild> startFaceRebuildProvider,
      Provider<RefreshFaceTask> applyFaceRebuildProvider,
      Provider<JsonArrayFetcher> otherServiceProvider) {
    return new FaceMaterialFragment_MembersInjector(
        mEventBusProvider,
        startFaceRebuildProvider,
        applyFaceRebuildProvider,
        otherServiceProvider);
  }

  @Override
  public void injectMembers(FaceMaterialFragment instance) {
    // The base class field is set before this class's own fields.
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance, mEventBusProvider.get());
    injectStartFaceRebuild(instance, startFaceRebuildProvider.get());
    injectApplyFaceRebuild(instance, applyFaceRebuildProvider.get());
    injectOtherService(instance, otherServiceProvider.get());
  }

  /**
   * Can be called on its own to set just this one field.
   */
  public static void injectStartFaceRebuild(
      FaceMaterialFragment instance, PollFaceRebuild startFaceRebuild) {
    instance.startFaceRebuild = startFaceRebuild;
  }

  public static void injectApplyFaceRebuild(
      FaceMaterialFragment instance, RefreshFaceTask applyFaceRebuild) {
    instance.applyFaceRebuild = applyFaceRebuild;
  }

  public static void injectOtherService(
      FaceMaterialFragment instance, JsonArrayFetcher otherService) {
    instance.otherService = otherService;
  }
}
