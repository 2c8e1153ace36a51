package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationQuery. It sits in the same package, which lets it call the
 * protected constructor.
 */
public final class NotificationQueryFactory implements Factory<NotificationQuery> {
  private final Provider<OrderApi> serviceProvider;

  private final Provider<BackgroundExecutor> repositoryProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> cacheProvider;

  public NotificationQueryFactory(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call returns a fresh query with type back at 0, so a type set on an earlier instance does
   * not carry over.
   */
  @Override
  public NotificationQuery get() {  
    return new NotificationQuery(serviceProvider.get(), repositoryProvider.get(), schedulerProvider.get(), cacheProvider.get());
  }

  public static NotificationQueryFactory create(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    return new NotificationQueryFactory(serviceProvider, repositoryProvider, schedulerProvider, cacheProvider);
  }

  /**
   * Builds a query straight from ready instances, bypassing the providers.
   */
  public static NotificationQuery create(OrderApi service, BackgroundExecutor repository, ThreadScheduler scheduler, ViewHelper cache) {  
    return new NotificationQuery(service, repository, scheduler, cache);
  }
}
