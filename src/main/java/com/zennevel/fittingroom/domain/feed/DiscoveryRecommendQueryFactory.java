package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DiscoveryRecommendQuery. It sits in the same package, which lets it call the
 * protected constructor.
 */
public final class DiscoveryRecommendQueryFactory implements Factory<DiscoveryRecommendQuery> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> repositoryProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> cacheProvider;

  public DiscoveryRecommendQueryFactory(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call returns a new query with page back at 0. pageSize keeps whatever static value was
   * last set by any instance.
   */
  @Override
  public DiscoveryRecommendQuery get() {  
    return new DiscoveryRecommendQuery(serviceProvider.get(), repositoryProvider.get(), schedulerProvider.get(), cacheProvider.get());
  }

  public static DiscoveryRecommendQueryFactory create(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    return new DiscoveryRecommendQueryFactory(serviceProvider, repositoryProvider, schedulerProvider, cacheProvider);
  }

  /**
   * Builds a query straight from ready instances, bypassing the providers.
   */
  public static DiscoveryRecommendQuery newInstance(CommunityApi service, BackgroundExecutor repository, ThreadScheduler scheduler, ViewHelper cache) {  
    return new DiscoveryRecommendQuery(service, repository, scheduler, cache);
  }
}
