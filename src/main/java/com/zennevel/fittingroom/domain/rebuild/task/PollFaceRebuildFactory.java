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

  private final Provider<BackgroundExecutor> cacheProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> executorProvider;

  public PollFaceRebuildFactory(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> cacheProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  public PollFaceRebuild create() {
    // cacheProvider supplies the BackgroundExecutor and executorProvider supplies the ViewHelper,
    // matching the constructor order.
    return new PollFaceRebuild(
        sourceProvider.get(), cacheProvider.get(), schedulerProvider.get(), executorProvider.get());
  }

  public static PollFaceRebuildFactory newInstance(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> cacheProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> executorProvider) {
    return new PollFaceRebuildFactory(sourceProvider, cacheProvider, schedulerProvider, executorProvider);
  }

  @Override
  public PollFaceRebuild get() {
    return create();
  }
}
