package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for IndexConcernPageUseCase. Providers are kept and resolved only when get runs.
 */
public final class IndexConcernPageUseCaseFactory implements Factory<IndexConcernPageUseCase> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> schedulerProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> contextProvider;

  public IndexConcernPageUseCaseFactory(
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
   * Each call yields a new use case with page number 0 and page size 5, and pulls one value from
   * each provider in constructor order.
   */
  @Override
  public IndexConcernPageUseCase get() {
    return new IndexConcernPageUseCase(
        serviceProvider.get(),
        schedulerProvider.get(),
        postThreadProvider.get(),
        contextProvider.get());
  }

  /**
   * Static path equal to calling the constructor.
   */
  public static IndexConcernPageUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> contextProvider) {
    return new IndexConcernPageUseCaseFactory(
        serviceProvider, schedulerProvider, postThreadProvider, contextProvider);
  }

  /** Proxies {@link IndexConcernPageUseCase#IndexConcernPageUseCase}. */
  public static IndexConcernPageUseCase newIndexConcernPageUseCase(
      CommunityApi service,
      BackgroundExecutor scheduler,
      ThreadScheduler postThread,
      ViewHelper context) {
    // Builds directly from instances, with no providers involved.
    return new IndexConcernPageUseCase(service, scheduler, postThread, context);
  }
}
