/*
 * Supplies AliPayTask objects to Dagger from four dependency providers. Each get or provide call
 * asks every provider for a value and builds a fresh task, so tasks carry no shared pay body or
 * channel. create wraps providers in a new factory, and newInstance builds a task directly from
 * objects already in hand.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliPayTaskFactory implements Factory {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public AliPayTaskFactory(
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
   * Declared as Object because Factory is used raw; it forwards to provide so both entry points
   * build the task identically.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Each provider is asked once per call, in the order the constructor takes its arguments.
   */
  public AliPayTask provide() {
    return new AliPayTask(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Stores the providers only; no dependency is requested until a task is built.
   */
  public static AliPayTaskFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new AliPayTaskFactory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
  }

  /**
   * Builds a task without any providers; the protected constructor is reachable because this class
   * is in the same package.
   */
  public static AliPayTask newInstance(
      OrderApi repository,
      BackgroundExecutor threadExecutor,
      ThreadScheduler postExecutionThread,
      ViewHelper viewHelper) {
    return new AliPayTask(repository, threadExecutor, postExecutionThread, viewHelper);
  }
}
