/*
 * Dagger factory for DownloadFaceModel that constructs a new task from four providers on every get
 * or create call. Besides the provider-based newInstance, a second static newInstance takes
 * ready-made objects and builds the task directly. The factory can call the protected constructor
 * because it is in the same package.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFaceModelFactory implements Factory<DownloadFaceModel> {

  /**
   * The factory holds these providers without resolving them, so each create call asks them again.
   */
  private final Provider<FaceRebuildApi> sourceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public DownloadFaceModelFactory(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> threadSchedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    this.sourceProvider = sourceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  public DownloadFaceModel create() {
    // backgroundExecutorProvider supplies the BackgroundExecutor and viewHelperProvider supplies
    // the ViewHelper, matching the constructor order.
    return new DownloadFaceModel(
        sourceProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Wraps the providers in a new factory; no dependency is fetched yet.
   */
  public static DownloadFaceModelFactory newInstance(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> backgroundExecutorProvider,
      final Provider<ThreadScheduler> threadSchedulerProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    return new DownloadFaceModelFactory(sourceProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Unlike the other newInstance, this returns the task itself rather than a factory, and uses no
   * providers.
   */
  public static DownloadFaceModel newInstance(final FaceRebuildApi source, final BackgroundExecutor backgroundExecutor,
      final ThreadScheduler threadScheduler, final ViewHelper viewHelper) {
    return new DownloadFaceModel(source, backgroundExecutor, threadScheduler, viewHelper);
  }

  /**
   * Nothing is cached, so every call returns a separate DownloadFaceModel. Its options start from
   * the field initializer (value5 is 1), not from DownloadParams.defaults().
   */
  @Override
  public DownloadFaceModel get() {
    return create();
  }
}
