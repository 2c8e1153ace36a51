/*
 * Builds BackHeadImageObservable instances for Dagger. It holds one Provider per constructor
 * argument, and on each get call it asks every provider for a value and passes the four results to
 * the constructor in parameter order. The static create method is only a shortcut for the
 * constructor. Nothing is cached here, so each get yields a new observable; whether the
 * dependencies inside it are shared is up to the providers.
 */
package com.zennevel.fittingroom.domain.headimage;

import com.zennevel.fittingroom.domain.executor.HeadImageApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackHeadImageObservableFactory implements Factory<BackHeadImageObservable> {
  private final Provider<HeadImageApi> headImageApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public BackHeadImageObservableFactory(
      Provider<HeadImageApi> headImageApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.headImageApiProvider = headImageApiProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Each call makes a new object, so a bodyDecor set on one instance is not seen by the next one.
   */
  @Override
  public BackHeadImageObservable get() {
    return new BackHeadImageObservable(
        headImageApiProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static BackHeadImageObservableFactory create(
      Provider<HeadImageApi> headImageApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new BackHeadImageObservableFactory(
        headImageApiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
