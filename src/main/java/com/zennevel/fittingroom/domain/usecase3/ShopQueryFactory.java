package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() or create() builds a new ShopQuery, so a shop id set on one instance never carries
 * over.
 */
public final class ShopQueryFactory implements Factory {
  private final Provider<CollocationApi> repository;

  private final Provider<BackgroundExecutor> api;

  private final Provider<ThreadScheduler> cache;

  private final Provider<ViewHelper> scheduler;

  public ShopQueryFactory(Provider<CollocationApi> repository,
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
  public static ShopQueryFactory create(Provider<CollocationApi> repository,
      Provider<BackgroundExecutor> api,
      Provider<ThreadScheduler> cache,
      Provider<ViewHelper> scheduler) {
    return new ShopQueryFactory(repository, api, cache, scheduler);
  }

  /**
   * Calls get() once on each provider per query.
   */
  public ShopQuery create() {
    return new ShopQuery(repository.get(), api.get(), cache.get(), scheduler.get());
  }
}
