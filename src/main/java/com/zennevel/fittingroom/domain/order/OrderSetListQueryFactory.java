package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OrderSetListQuery. It sits in the same package, which lets it call the
 * protected constructor.
 */
public final class OrderSetListQueryFactory implements Factory<OrderSetListQuery> {
  private final Provider<OrderApi> serviceProvider;

  private final Provider<BackgroundExecutor> repositoryProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> cacheProvider;

  public OrderSetListQueryFactory(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call builds a new query and takes each dependency from its provider once.
   */
  @Override
  public OrderSetListQuery get() {  
    return new OrderSetListQuery(serviceProvider.get(), repositoryProvider.get(), schedulerProvider.get(), cacheProvider.get());
  }

  public static OrderSetListQueryFactory create(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    return new OrderSetListQueryFactory(serviceProvider, repositoryProvider, schedulerProvider, cacheProvider);
  }

  /**
   * Builds a query straight from ready instances, bypassing the providers.
   */
  public static OrderSetListQuery newOrderSetListQuery(OrderApi service, BackgroundExecutor repository, ThreadScheduler scheduler, ViewHelper cache) {  
    return new OrderSetListQuery(service, repository, scheduler, cache);
  }
}
