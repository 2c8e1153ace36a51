/*
 * Dagger factory that builds a new PollFaceRebuild on every get or create call from four
 * providers. Each task it returns still needs setUrl, and usually setFaceId, before it is run.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollFaceRebuildFactory implements Factory<PollFaceRebuild> {

  /**
   * Stored unresolved; each create calls get on every provider again.
   */
  private final Provider<FaceRebuildApi> sourceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public PollFaceRebuildFactory(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> threadSchedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    this.sourceProvider = sourceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  public PollFaceRebuild create() {
    // backgroundExecutorProvider supplies the BackgroundExecutor and viewHelperProvider supplies
    // the ViewHelper, matching the constructor order.
    return new PollFaceRebuild(
        sourceProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a new factory.
   */
  public static PollFaceRebuildFactory newInstance(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> threadSchedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    return new PollFaceRebuildFactory(sourceProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Returns a new task each time, so url and faceId set on one task never leak into another.
   */
  @Override
  public PollFaceRebuild get() {
    return create();
  }
}
