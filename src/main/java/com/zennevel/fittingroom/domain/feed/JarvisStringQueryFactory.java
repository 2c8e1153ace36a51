package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for JarvisStringQuery. It sits in the same package, which lets it reach the
 * protected constructor.
 */
public final class JarvisStringQueryFactory implements Factory<JarvisStringQuery> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> repositoryProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> cacheProvider;

  public JarvisStringQueryFactory(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call builds a new query and takes each dependency from its provider once. Whether those
   * dependencies are shared between queries depends on how the providers are scoped.
   */
  @Override
  public JarvisStringQuery get() {  
    return new JarvisStringQuery(serviceProvider.get(), repositoryProvider.get(), schedulerProvider.get(), cacheProvider.get());
  }

  public static JarvisStringQueryFactory create(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> cacheProvider) {  
    return new JarvisStringQueryFactory(serviceProvider, repositoryProvider, schedulerProvider, cacheProvider);
  }

  /**
   * Builds a query straight from ready instances without going through the providers.
   */
  public static JarvisStringQuery newJarvisStringQuery(CommunityApi service, BackgroundExecutor repository, ThreadScheduler scheduler, ViewHelper cache) {  
    return new JarvisStringQuery(service, repository, scheduler, cache);
  }
}
