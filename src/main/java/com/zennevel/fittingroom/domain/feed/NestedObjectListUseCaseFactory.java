package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NestedObjectListUseCase. Unlike most factories here, it has no static method
 * that builds from ready instances.
 */
public final class NestedObjectListUseCaseFactory implements Factory<NestedObjectListUseCase> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> schedulerProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> contextProvider;

  public NestedObjectListUseCaseFactory(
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
   * Each call creates a fresh use case, pulling one value from each provider in constructor order.
   */
  @Override
  public NestedObjectListUseCase get() {
    return new NestedObjectListUseCase(
        serviceProvider.get(),
        schedulerProvider.get(),
        postThreadProvider.get(),
        contextProvider.get());
  }

  /**
   * Static path equal to calling the constructor.
   */
  public static NestedObjectListUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> contextProvider) {
    return new NestedObjectListUseCaseFactory(
        serviceProvider, schedulerProvider, postThreadProvider, contextProvider);
  }
}
