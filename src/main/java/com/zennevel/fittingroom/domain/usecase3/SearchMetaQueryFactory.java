package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() or create() makes a new SearchMetaQuery. The providers are read only then, never in
 * the constructor.
 */
public final class SearchMetaQueryFactory implements Factory {
  private final Provider<CollocationApi> repository;

  private final Provider<BackgroundExecutor> api;

  private final Provider<ThreadScheduler> cache;

  private final Provider<ViewHelper> scheduler;

  public SearchMetaQueryFactory(Provider<CollocationApi> repository,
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
   * Keeps the providers without calling them, so nothing is resolved when the factory is made.
   */
  public static SearchMetaQueryFactory create(Provider<CollocationApi> repository,
      Provider<BackgroundExecutor> api,
      Provider<ThreadScheduler> cache,
      Provider<ViewHelper> scheduler) {
    return new SearchMetaQueryFactory(repository, api, cache, scheduler);
  }

  /**
   * Calls get() once on each provider per query built.
   */
  public SearchMetaQuery create() {
    return new SearchMetaQuery(repository.get(), api.get(), cache.get(), scheduler.get());
  }
}
