/*
 * Supplies MetaUseCase objects through Dagger's Factory interface. Four Providers are kept in
 * final fields, and get() resolves each and calls the protected constructor, reachable from the
 * same package. The static create is an alternative to the constructor, and newMetaUseCase builds
 * a use case from dependencies the caller already holds.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetaUseCaseFactory implements Factory<MetaUseCase> {
  /**
   * Read on every get() rather than once, so the factory caches no values itself.
   */
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public MetaUseCaseFactory(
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
  public MetaUseCase get() {
    // A new MetaUseCase per call; it needs no further setup, since the use case has no setters.
    return new MetaUseCase(
        serviceProvider.get(),
        backgroundExecutorProvider.get(),
        postThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static MetaUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new MetaUseCaseFactory(
        serviceProvider, backgroundExecutorProvider, postThreadProvider, viewHelperProvider);
  }

  /** Proxies {@link MetaUseCase#MetaUseCase}. */
  public static MetaUseCase newMetaUseCase(
      CommunityApi service,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postThread,
      ViewHelper viewHelper) {
    // Bypasses the Providers; each dependency comes straight from the caller.
    return new MetaUseCase(service, backgroundExecutor, postThread, viewHelper);
  }
}
