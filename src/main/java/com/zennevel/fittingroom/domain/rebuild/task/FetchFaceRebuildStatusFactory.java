/*
 * Dagger factory that returns a newly built FetchFaceRebuildStatus from get or create, resolving
 * its four dependencies from providers at that time. newInstance is a static shortcut that only
 * wraps the providers.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFaceRebuildStatusFactory implements Factory<FetchFaceRebuildStatus> {

  /**
   * Kept as providers so that each create resolves them again instead of reusing values captured
   * at construction.
   */
  private final Provider<FaceRebuildApi> sourceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public FetchFaceRebuildStatusFactory(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> threadSchedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    this.sourceProvider = sourceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  public FetchFaceRebuildStatus create() {
    // Argument order must match the constructor: backgroundExecutorProvider gives the
    // BackgroundExecutor and viewHelperProvider gives the ViewHelper.
    return new FetchFaceRebuildStatus(
        sourceProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get or create runs.
   */
  public static FetchFaceRebuildStatusFactory newInstance(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> threadSchedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    return new FetchFaceRebuildStatusFactory(sourceProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * No instance is cached, so repeated calls give distinct tasks.
   */
  @Override
  public FetchFaceRebuildStatus get() {
    return create();
  }
}
