package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CategoryListUseCase. Providers are kept and resolved only inside get.
 */
public final class CategoryListUseCaseFactory implements Factory<CategoryListUseCase> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> schedulerProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> contextProvider;

  public CategoryListUseCaseFactory(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postThreadProvider = postThreadProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new use case on each call, taking one value from each provider in constructor order.
   */
  @Override
  public CategoryListUseCase get() {
    return new CategoryListUseCase(
        serviceProvider.get(),
        schedulerProvider.get(),
        postThreadProvider.get(),
        contextProvider.get());
  }

  /**
   * Static path equal to calling the constructor.
   */
  public static CategoryListUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> contextProvider) {
    return new CategoryListUseCaseFactory(
        serviceProvider, schedulerProvider, postThreadProvider, contextProvider);
  }

  /** Proxies {@link CategoryListUseCase#CategoryListUseCase}. */
  public static CategoryListUseCase newInstance(
      CommunityApi service,
      BackgroundExecutor scheduler,
      ThreadScheduler postThread,
      ViewHelper context) {
    // Builds directly from instances and bypasses the providers.
    return new CategoryListUseCase(service, scheduler, postThread, context);
  }
}
