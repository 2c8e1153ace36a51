package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds GetCouponListUseCase instances from the order API and the executor,
 * scheduler and view helper providers.
 */
public final class IntegerQueryFactory implements Factory<GetCouponListUseCase> {
  private final Provider<OrderApi> serviceProvider;

  private final Provider<BackgroundExecutor> repositoryProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> cacheProvider;

  public IntegerQueryFactory(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call returns a new use case, and each dependency is fetched once from its provider.
   */
  @Override
  public GetCouponListUseCase get() {  
    return new GetCouponListUseCase(serviceProvider.get(), repositoryProvider.get(), schedulerProvider.get(), cacheProvider.get());
  }

  public static IntegerQueryFactory create(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    return new IntegerQueryFactory(serviceProvider, repositoryProvider, schedulerProvider, cacheProvider);
  }

  /**
   * Same construction without providers. It returns a GetCouponListUseCase.
   */
  public static GetCouponListUseCase create(OrderApi service, BackgroundExecutor repository, ThreadScheduler scheduler, ViewHelper cache) {  
    return new GetCouponListUseCase(service, repository, scheduler, cache);
  }
}
