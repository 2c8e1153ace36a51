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

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public RefreshFaceTaskFactory(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    this.sourceProvider = sourceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  public RefreshFaceTask create() {
    // Provider order must match the constructor: cacheProvider supplies the BackgroundExecutor and
    // executorProvider supplies the ViewHelper.
    return new RefreshFaceTask(
        sourceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }

  public static RefreshFaceTaskFactory newInstance(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    return new RefreshFaceTaskFactory(sourceProvider, backgroundExecutorProvider, schedulerProvider, viewHelperProvider);
  }

  @Override
  public RefreshFaceTask get() {
    return create();
  }
}
