package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountNavigatorQueryFactory implements Factory<DiscountNavigatorQuery> {
  private final Provider<CollocationApi> repositoryProvider;

  private final Provider<BackgroundExecutor> serviceProvider;

  private final Provider<ThreadScheduler> executorProvider;

  private final Provider<ViewHelper> contextProvider;

  public DiscountNavigatorQueryFactory(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> executorProvider,
      Provider<ViewHelper> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscountNavigatorQuery get() {
    return new DiscountNavigatorQuery(
        repositoryProvider.get(), serviceProvider.get(), executorProvider.get(), contextProvider.get());
  }

  public static DiscountNavigatorQueryFactory create(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> executorProvider,
      Provider<ViewHelper> contextProvider) {
    return new DiscountNavigatorQueryFactory(repositoryProvider, serviceProvider, executorProvider, contextProvider);
  }
}
