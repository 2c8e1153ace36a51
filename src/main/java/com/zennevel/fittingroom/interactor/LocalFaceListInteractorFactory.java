/*
 * Dagger factory that builds a new LocalFaceListInteractor from four providers each time get or
 * newInstance is called.
 */
package com.zennevel.fittingroom.interactor;

import android.content.Context;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalFaceListInteractorFactory implements Factory<LocalFaceListInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores providers only; the context and executors are resolved per build.
   */
  public LocalFaceListInteractorFactory(
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.contextProvider = contextProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public LocalFaceListInteractor get() {
    return newInstance();
  }

  /**
   * Static wrapper with the constructor's argument order; the four provider types differ, so a
   * misordered call does not compile.
   */
  public static LocalFaceListInteractorFactory create(
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new LocalFaceListInteractorFactory(
        contextProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Reads each provider once per call, with context first to match the interactor's constructor;
   * if providers return shared objects, the interactors share them too.
   */
  public LocalFaceListInteractor newInstance() {
    return new LocalFaceListInteractor(
        contextProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }
}
