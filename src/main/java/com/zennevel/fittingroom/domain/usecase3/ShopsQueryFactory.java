package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() or create() builds a new ShopsQuery, so an includeHidden value set on one instance
 * never reaches another.
 */
public final class ShopsQueryFactory implements Factory {
  private final Provider<CollocationApi> repository;

  private final Provider<BackgroundExecutor> api;

  private final Provider<ThreadScheduler> cache;

  private final Provider<ViewHelper> scheduler;

  public ShopsQueryFactory(Provider<CollocationApi> repository,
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
   * Wraps the providers without calling them.
   */
  public static ShopsQueryFactory create(Provider<CollocationApi> repository,
      Provider<BackgroundExecutor> api,
      Provider<ThreadScheduler> cache,
      Provider<ViewHelper> scheduler) {
    return new ShopsQueryFactory(repository, api, cache, scheduler);
  }

  /**
   * Builds from ready instances without any provider. This compiles only because the ShopsQuery
   * constructor is visible within this package.
   */
  public static ShopsQuery newInstance(CollocationApi repository, BackgroundExecutor api,
      ThreadScheduler cache, ViewHelper scheduler) {
    return new ShopsQuery(repository, api, cache, scheduler);
  }

  /**
   * Calls get() once on each provider per query.
   */
  public ShopsQuery create() {
    return new ShopsQuery(repository.get(), api.get(), cache.get(), scheduler.get());
  }
}
