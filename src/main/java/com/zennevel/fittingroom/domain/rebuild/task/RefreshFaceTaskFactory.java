/*
 * Dagger factory that builds a new RefreshFaceTask on every request, taking each constructor
 * argument from its provider at call time. The static newInstance wraps four providers in a
 * factory and resolves none of them.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshFaceTaskFactory implements Factory<RefreshFaceTask> {

  /**
   * Providers are stored so that dependencies are fetched per create call, not once when the
   * factory is made.
   */
  private final Provider<FaceRebuildApi> sourceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public RefreshFaceTaskFactory(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> threadSchedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    this.sourceProvider = sourceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  public RefreshFaceTask create() {
    // Provider order must match the constructor: backgroundExecutorProvider supplies the
    // BackgroundExecutor and viewHelperProvider supplies the ViewHelper.
    return new RefreshFaceTask(
        sourceProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get or create runs.
   */
  public static RefreshFaceTaskFactory newInstance(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> threadSchedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    return new RefreshFaceTaskFactory(sourceProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Delegates to create without caching, so every call returns a separate task.
   */
  @Override
  public RefreshFaceTask get() {
    return create();
  }
}
