package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() or create() returns a fresh MainCategoriesQuery, so a category id set on one instance
 * never reaches another.
 */
public final class MainCategoriesQueryFactory implements Factory {
  private final Provider<CollocationApi> repository;

  private final Provider<BackgroundExecutor> api;

  private final Provider<ThreadScheduler> cache;

  private final Provider<ViewHelper> scheduler;

  public MainCategoriesQueryFactory(Provider<CollocationApi> repository,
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
   * Keeps the providers without calling them, so nothing is resolved here.
   */
  public static MainCategoriesQueryFactory create(Provider<CollocationApi> repository,
      Provider<BackgroundExecutor> api,
      Provider<ThreadScheduler> cache,
      Provider<ViewHelper> scheduler) {
    return new MainCategoriesQueryFactory(repository, api, cache, scheduler);
  }

  /**
   * Reads each provider once per query, in constructor order.
   */
  public MainCategoriesQuery create() {
    return new MainCategoriesQuery(repository.get(), api.get(), cache.get(), scheduler.get());
  }
}
