package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new PollFaceRebuild, so url, faceId and the timeout never
 * carry over.
 */
public final class PollFaceRebuildFactory implements Factory<PollFaceRebuild> {

  private final Provider<FaceRebuildApi> sourceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public PollFaceRebuildFactory(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    this.sourceProvider = sourceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  public PollFaceRebuild create() {
    // cacheProvider supplies the BackgroundExecutor and executorProvider supplies the ViewHelper,
    // matching the constructor order.
    return new PollFaceRebuild(
        sourceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }

  public static PollFaceRebuildFactory newInstance(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    return new PollFaceRebuildFactory(sourceProvider, backgroundExecutorProvider, schedulerProvider, viewHelperProvider);
  }

  @Override
  public PollFaceRebuild get() {
    return create();
  }
}
