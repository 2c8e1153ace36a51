package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new FetchFaceRebuildStatus, so no instance is shared
 * between injections.
 */
public final class FetchFaceRebuildStatusFactory implements Factory<FetchFaceRebuildStatus> {

  private final Provider<FaceRebuildApi> sourceProvider;

  private final Provider<BackgroundExecutor> cacheProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> executorProvider;

  public FetchFaceRebuildStatusFactory(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> cacheProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  public FetchFaceRebuildStatus create() {
    // Argument order must match the constructor: cacheProvider gives the BackgroundExecutor and
    // executorProvider gives the ViewHelper.
    return new FetchFaceRebuildStatus(
        sourceProvider.get(), cacheProvider.get(), schedulerProvider.get(), executorProvider.get());
  }

  public static FetchFaceRebuildStatusFactory newInstance(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> cacheProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> executorProvider) {
    return new FetchFaceRebuildStatusFactory(sourceProvider, cacheProvider, schedulerProvider, executorProvider);
  }

  @Override
  public FetchFaceRebuildStatus get() {
    return create();
  }
}
