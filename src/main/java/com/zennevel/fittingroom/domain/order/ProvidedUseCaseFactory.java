/*
 * Injection factory that produces AddressUpdateQuery objects, using the same four providers as the
 * other use case factories here. Providers are saved at construction and resolved only in
 * newInstance, which get calls, so each request creates a new AddressUpdateQuery. create wraps
 * providers in a factory; provideInstance constructs the query from resolved values.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedUseCaseFactory implements Factory<AddressUpdateQuery> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Holds the providers without calling them, so no dependency is resolved when the factory is
   * built.
   */
  public ProvidedUseCaseFactory(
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
  public AddressUpdateQuery get() {
    return newInstance();
  }

  /**
   * Queries each provider once per call and passes the four values positionally to the
   * AddressUpdateQuery constructor, which takes them in this order.
   */
  public AddressUpdateQuery newInstance() {
    return new AddressUpdateQuery(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static ProvidedUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new ProvidedUseCaseFactory(
        repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Constructs the query straight from supplied dependencies, bypassing providers.
   */
  public static AddressUpdateQuery provideInstance(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
    return new AddressUpdateQuery(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
