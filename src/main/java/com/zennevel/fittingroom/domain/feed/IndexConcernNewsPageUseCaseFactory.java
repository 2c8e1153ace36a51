package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for IndexConcernNewsPageUseCase. It holds providers and resolves them only when
 * get is called.
 */
public final class IndexConcernNewsPageUseCaseFactory
    implements Factory<IndexConcernNewsPageUseCase> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> schedulerProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> contextProvider;

  public IndexConcernNewsPageUseCaseFactory(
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
   * Every call creates a fresh use case with cursor 0, page number 0 and page size 5. Each
   * provider is pulled once, in constructor order.
   */
  @Override
  public IndexConcernNewsPageUseCase get() {
    return new IndexConcernNewsPageUseCase(
        serviceProvider.get(),
        schedulerProvider.get(),
        postThreadProvider.get(),
        contextProvider.get());
  }

  /**
   * Static path equal to calling the constructor.
   */
  public static IndexConcernNewsPageUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> contextProvider) {
    return new IndexConcernNewsPageUseCaseFactory(
        serviceProvider, schedulerProvider, postThreadProvider, contextProvider);
  }

  /** Proxies {@link IndexConcernNewsPageUseCase#IndexConcernNewsPageUseCase}. */
  public static IndexConcernNewsPageUseCase newIndexConcernNewsPageUseCase(
      CommunityApi service,
      BackgroundExecutor scheduler,
      ThreadScheduler postThread,
      ViewHelper context) {
    // Builds from ready instances without touching the providers.
    return new IndexConcernNewsPageUseCase(service, scheduler, postThread, context);
  }
}
