package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a fresh RefreshFaceTask, so callers share nothing except what
 * the providers return.
 */
public final class RefreshFaceTaskFactory implements Factory<RefreshFaceTask> {

  private final Provider<FaceRebuildApi> sourceProvider;

  private final Provider<BackgroundExecutor> cacheProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> executorProvider;

  public RefreshFaceTaskFactory(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> cacheProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  public RefreshFaceTask create() {
    // Provider order must match the constructor: cacheProvider supplies the BackgroundExecutor and
    // executorProvider supplies the ViewHelper.
    return new RefreshFaceTask(
        sourceProvider.get(), cacheProvider.get(), schedulerProvider.get(), executorProvider.get());
  }

  public static RefreshFaceTaskFactory newInstance(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> cacheProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> executorProvider) {
    return new RefreshFaceTaskFactory(sourceProvider, cacheProvider, schedulerProvider, executorProvider);
  }

  @Override
  public RefreshFaceTask get() {
    return create();
  }
}
