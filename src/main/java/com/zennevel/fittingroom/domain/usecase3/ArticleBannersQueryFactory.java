package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new instance. The four providers are read only at that point, never while
 * the factory is constructed.
 */
public final class ArticleBannersQueryFactory implements Factory {
  private final Provider<CollocationApi> repository;

  private final Provider<BackgroundExecutor> api;

  private final Provider<ThreadScheduler> cache;

  private final Provider<ViewHelper> scheduler;

  public ArticleBannersQueryFactory(Provider<CollocationApi> repository,
      Provider<BackgroundExecutor> api,
      Provider<ThreadScheduler> cache,
      Provider<ViewHelper> scheduler) {
    this.repository = repository;
    this.api = api;
    this.cache = cache;
    this.scheduler = scheduler;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved here.
   */
  public static ArticleBannersQueryFactory create(Provider<CollocationApi> repository,
      Provider<BackgroundExecutor> api,
      Provider<ThreadScheduler> cache,
      Provider<ViewHelper> scheduler) {
    return new ArticleBannersQueryFactory(repository, api, cache, scheduler);
  }

  /**
   * Builds a GetCollocationSkuInteractor from one get() on each provider, passed in the order
   * repository, api, cache, scheduler.
   */
  public GetCollocationSkuInteractor create() {
    return new GetCollocationSkuInteractor(repository.get(), api.get(), cache.get(), scheduler.get());
  }
}
