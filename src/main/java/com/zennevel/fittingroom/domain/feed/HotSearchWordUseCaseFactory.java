/*
 * Builds HotSearchWordUseCase objects for dependency injection from four stored Providers. get()
 * resolves all four and calls the package-private constructor, which this factory can reach
 * because it shares the package. The static create returns a factory bound to the given Providers,
 * and newInstance constructs a use case from resolved values.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSearchWordUseCaseFactory implements Factory<HotSearchWordUseCase> {
  /**
   * Final Provider fields, set once in the constructor and read again on every get(); the factory
   * caches nothing itself.
   */
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public HotSearchWordUseCaseFactory(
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
  public HotSearchWordUseCase get() {
    // Each result starts with type TYPE_SPU because the constructor leaves the field at its
    // default. Callers switch to trending words through setType on the returned object.
    return new HotSearchWordUseCase(
        serviceProvider.get(),
        backgroundExecutorProvider.get(),
        postThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static HotSearchWordUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new HotSearchWordUseCaseFactory(
        serviceProvider, backgroundExecutorProvider, postThreadProvider, viewHelperProvider);
  }

  /** Proxies {@link HotSearchWordUseCase#HotSearchWordUseCase}. */
  public static HotSearchWordUseCase newInstance(
      CommunityApi service,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postThread,
      ViewHelper viewHelper) {
    // Same construction as get(), but from values the caller already holds instead of Providers.
    return new HotSearchWordUseCase(service, backgroundExecutor, postThread, viewHelper);
  }
}
