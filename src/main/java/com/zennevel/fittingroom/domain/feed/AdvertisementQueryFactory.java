package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AdvertisementQuery. It sits in the same package, which lets it call the
 * protected constructor.
 */
public final class AdvertisementQueryFactory implements Factory<AdvertisementQuery> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> repositoryProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> cacheProvider;

  public AdvertisementQueryFactory(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call builds a new query and takes each dependency from its provider once. Sharing between
   * queries depends on the providers' scoping.
   */
  @Override
  public AdvertisementQuery get() {  
    return new AdvertisementQuery(serviceProvider.get(), repositoryProvider.get(), schedulerProvider.get(), cacheProvider.get());
  }

  public static AdvertisementQueryFactory create(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    return new AdvertisementQueryFactory(serviceProvider, repositoryProvider, schedulerProvider, cacheProvider);
  }

  /**
   * Builds a query straight from ready instances, bypassing the providers.
   */
  public static AdvertisementQuery newAdvertisementQuery(CommunityApi service, BackgroundExecutor repository, ThreadScheduler scheduler, ViewHelper cache) {  
    return new AdvertisementQuery(service, repository, scheduler, cache);
  }
}
