/*
 * Supplies RightHeadImageObservable instances to Dagger. For each get call it draws one value from
 * each of its four Providers and passes them to the constructor in matching order. create is a
 * static wrapper that builds the factory from the same providers. Since the factory caches
 * nothing, each get yields an independent observable, and whether the dependencies are shared is
 * left to the providers.
 */
package com.zennevel.fittingroom.domain.headimage;

import com.zennevel.fittingroom.domain.executor.HeadImageApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RightHeadImageObservableFactory implements Factory<RightHeadImageObservable> {
  private final Provider<HeadImageApi> headImageApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public RightHeadImageObservableFactory(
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
   * Each call makes a distinct instance with no decor set, so the caller must configure the object
   * it runs.
   */
  @Override
  public RightHeadImageObservable get() {
    return new RightHeadImageObservable(
        headImageApiProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static RightHeadImageObservableFactory create(
      Provider<HeadImageApi> headImageApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new RightHeadImageObservableFactory(
        headImageApiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
