/*
 * Supplies PreGetOrderPayForcedTask objects to Dagger from four dependency providers. Every get or
 * provide call asks each provider for a value and builds a new task, so pay bodies set on one task
 * never reach another. create wraps existing providers in a factory, while newInstance builds a
 * task from objects the caller already has, without providers.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreGetOrderPayForcedTaskFactory implements Factory {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public PreGetOrderPayForcedTaskFactory(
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
   * Returns Object because Factory is used without a type argument; delegating to provide keeps
   * both paths identical.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Asks each provider once per task, in the order the constructor takes its arguments, so scoped
   * providers may hand the same dependency to several tasks.
   */
  public PreGetOrderPayForcedTask provide() {
    return new PreGetOrderPayForcedTask(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get or provide runs.
   */
  public static PreGetOrderPayForcedTaskFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new PreGetOrderPayForcedTaskFactory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
  }

  /**
   * Builds a task from ready objects; the protected constructor can be called here because the
   * factory is in the same package.
   */
  public static PreGetOrderPayForcedTask newInstance(
      OrderApi repository,
      BackgroundExecutor threadExecutor,
      ThreadScheduler postExecutionThread,
      ViewHelper viewHelper) {
    return new PreGetOrderPayForcedTask(repository, threadExecutor, postExecutionThread, viewHelper);
  }
}
