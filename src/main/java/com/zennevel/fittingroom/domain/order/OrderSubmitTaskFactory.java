/*
 * Supplies OrderSetQuery objects to Dagger from four dependency providers. get and provide build a
 * new query on every call by asking each provider for its value, so nothing is cached between
 * calls. create wraps the providers in a factory, and newInstance builds a query directly from
 * objects the caller already has.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSubmitTaskFactory implements Factory {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public OrderSubmitTaskFactory(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Returns Object because Factory is raw here; it delegates to provide so both paths construct
   * the query the same way.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Pulls one value from each provider, in the order the OrderSetQuery constructor takes them, for
   * every query it builds.
   */
  public OrderSetQuery provide() {
    return new OrderSetQuery(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Holds the given providers without calling them; values are requested only when a query is
   * built.
   */
  public static OrderSubmitTaskFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new OrderSubmitTaskFactory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
  }

  /**
   * Builds a query from ready objects, leaving the providers out entirely.
   */
  public static OrderSetQuery newInstance(
      OrderApi repository,
      BackgroundExecutor threadExecutor,
      ThreadScheduler postExecutionThread,
      ViewHelper viewHelper) {
    return new OrderSetQuery(repository, threadExecutor, postExecutionThread, viewHelper);
  }
}
