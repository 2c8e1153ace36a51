/*
 * Creates AddressSaveQuery objects for Dagger's injection graph. The four providers are stored
 * when the factory is built. Each get call resolves all four and passes them to the query
 * constructor, so every call yields a new query with its own address field. The static create
 * builds the factory from providers, while provideInstance builds a query straight from
 * dependencies that are already resolved.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSaveQueryFactory implements Factory<AddressSaveQuery> {
  /**
   * Providers are kept unresolved so that get asks each one again on every call instead of reusing
   * a value captured here.
   */
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public AddressSaveQueryFactory(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public AddressSaveQuery get() {
    // The protected constructor is reachable because the factory is in the same package. A new
    // query comes back on every call, so an address set on one query is never seen by another
    // query from this factory.
    return new AddressSaveQuery(repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  public static AddressSaveQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Gives the same result as calling the public constructor with the same four providers.
    return new AddressSaveQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  public static AddressSaveQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    // Unlike get, this uses the given objects as they are and calls no provider.
    return new AddressSaveQuery(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
