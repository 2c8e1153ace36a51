package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MetaUseCase. It stores providers and resolves them only when get runs.
 */
public final class MetaUseCaseFactory implements Factory<MetaUseCase> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> schedulerProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> contextProvider;

  public MetaUseCaseFactory(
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
   * Builds a fresh use case on every call, taking one value from each provider in constructor
   * order.
   */
  @Override
  public MetaUseCase get() {
    return new MetaUseCase(
        serviceProvider.get(),
        schedulerProvider.get(),
        postThreadProvider.get(),
        contextProvider.get());
  }

  /**
   * Static path equal to calling the constructor.
   */
  public static MetaUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> contextProvider) {
    return new MetaUseCaseFactory(
        serviceProvider, schedulerProvider, postThreadProvider, contextProvider);
  }

  /** Proxies {@link MetaUseCase#MetaUseCase}. */
  public static MetaUseCase newMetaUseCase(
      CommunityApi service,
      BackgroundExecutor scheduler,
      ThreadScheduler postThread,
      ViewHelper context) {
    // Builds from ready instances, skipping the providers.
    return new MetaUseCase(service, scheduler, postThread, context);
  }
}
