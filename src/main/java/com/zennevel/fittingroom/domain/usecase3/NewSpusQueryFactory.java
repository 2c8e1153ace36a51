package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() or create() returns a new NewSpusQuery whose categoryId starts at -1.
 */
public final class NewSpusQueryFactory implements Factory {
  private final Provider<CollocationApi> repository;

  private final Provider<BackgroundExecutor> api;

  private final Provider<ThreadScheduler> cache;

  private final Provider<ViewHelper> scheduler;

  public NewSpusQueryFactory(Provider<CollocationApi> repository,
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
   * Stores the providers without calling them.
   */
  public static NewSpusQueryFactory create(Provider<CollocationApi> repository,
      Provider<BackgroundExecutor> api,
      Provider<ThreadScheduler> cache,
      Provider<ViewHelper> scheduler) {
    return new NewSpusQueryFactory(repository, api, cache, scheduler);
  }

  /**
   * Reads each provider once per query.
   */
  public NewSpusQuery create() {
    return new NewSpusQuery(repository.get(), api.get(), cache.get(), scheduler.get());
  }
}
