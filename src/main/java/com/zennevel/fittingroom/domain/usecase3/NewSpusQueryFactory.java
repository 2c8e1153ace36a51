/*
 * Creates NewSpusQuery objects for dagger from four stored providers. get() and the no-argument
 * create() both return a new query, filled with one fresh value from each provider, in the order
 * repository, background executor, thread scheduler, view helper. The static create takes the
 * providers and returns a new factory.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSpusQueryFactory implements Factory {
  /**
   * Supplies the CollocationApi passed as the first constructor argument of every query this
   * factory builds.
   */
  private final Provider<CollocationApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public NewSpusQueryFactory(Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public static NewSpusQueryFactory create(Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new NewSpusQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Every query built here starts with categoryId at -1, since that is the field's declared
   * default.
   */
  public NewSpusQuery create() {
    return new NewSpusQuery(repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }
}
