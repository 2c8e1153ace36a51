/*
 * Dagger factory that builds a new LatestLocalFaceInteractor from four providers on every get or
 * newInstance call.
 */
package com.zennevel.fittingroom.interactor;

import android.content.Context;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestLocalFaceInteractorFactory implements Factory<LatestLocalFaceInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores providers, not values; the context is resolved only when an interactor is built.
   */
  public LatestLocalFaceInteractorFactory(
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
  public LatestLocalFaceInteractor get() {
    return newInstance();
  }

  /**
   * Static wrapper around the constructor, taking the same four providers in the same order.
   */
  public static LatestLocalFaceInteractorFactory create(
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new LatestLocalFaceInteractorFactory(
        contextProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Reads each provider once per call; context goes first to match this interactor's constructor,
   * and the other three follow in base use case order.
   */
  public LatestLocalFaceInteractor newInstance() {
    return new LatestLocalFaceInteractor(
        contextProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }
}
