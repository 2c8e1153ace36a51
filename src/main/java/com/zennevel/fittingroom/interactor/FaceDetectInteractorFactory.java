/*
 * Dagger factory that builds a new FaceDetectInteractor from three providers each time it is
 * asked.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceDetectInteractorFactory implements Factory<FaceDetectInteractor> {
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Keeps the providers rather than their values, so each interactor gets whatever the providers
   * return at build time.
   */
  public FaceDetectInteractorFactory(
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public FaceDetectInteractor get() {
    return newInstance();
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get or newInstance
   * runs.
   */
  public static FaceDetectInteractorFactory create(
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new FaceDetectInteractorFactory(
        backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Reads each provider once per call, in constructor order: background executor, thread
   * scheduler, view helper.
   */
  public FaceDetectInteractor newInstance() {
    return new FaceDetectInteractor(
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }
}
