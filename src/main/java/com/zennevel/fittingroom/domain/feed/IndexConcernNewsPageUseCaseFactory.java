/*
 * Builds IndexConcernNewsPageUseCase objects for dependency injection. Four Providers are stored
 * at construction, and each get() resolves all of them and calls the protected constructor, which
 * is reachable because the factory shares the use case's package. The static create returns a
 * factory over given Providers, and newIndexConcernNewsPageUseCase constructs a use case from
 * resolved values.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexConcernNewsPageUseCaseFactory
    implements Factory<IndexConcernNewsPageUseCase> {
  /**
   * Final Provider fields, read on every get() rather than once, so the factory itself caches
   * nothing.
   */
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public IndexConcernNewsPageUseCaseFactory(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.postThreadProvider = postThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public IndexConcernNewsPageUseCase get() {
    // A new use case per call, with page number 0, cursor 0 and page size 5 until the caller's
    // setters change them.
    return new IndexConcernNewsPageUseCase(
        serviceProvider.get(),
        backgroundExecutorProvider.get(),
        postThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static IndexConcernNewsPageUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new IndexConcernNewsPageUseCaseFactory(
        serviceProvider, backgroundExecutorProvider, postThreadProvider, viewHelperProvider);
  }

  /** Proxies {@link IndexConcernNewsPageUseCase#IndexConcernNewsPageUseCase}. */
  public static IndexConcernNewsPageUseCase newIndexConcernNewsPageUseCase(
      CommunityApi service,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postThread,
      ViewHelper viewHelper) {
    // Same construction as get(), but from dependencies the caller already holds.
    return new IndexConcernNewsPageUseCase(service, backgroundExecutor, postThread, viewHelper);
  }
}
