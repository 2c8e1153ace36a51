/*
 * Supplies PayTask2 objects to Dagger. The four constructor dependencies are kept as providers,
 * and get and provide ask each provider for a value and build a new task on every call, caching
 * nothing. create wraps existing providers in a factory, and newInstance builds a task straight
 * from objects the caller already holds.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTaskFactory implements Factory {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public PayTaskFactory(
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
   * Declared as Object since Factory is raw; it forwards to provide so both calls produce the same
   * kind of task.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Providers are asked in constructor order; sharing of the dependencies between tasks is decided
   * by how those providers are scoped.
   */
  public PayTask2 provide() {
    return new PayTask2(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Only keeps the providers; nothing is requested from them until a task is built.
   */
  public static PayTaskFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new PayTaskFactory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
  }

  /**
   * Builds a task without providers; the protected constructor is reachable because the factory
   * shares the package.
   */
  public static PayTask2 newInstance(
      OrderApi repository,
      BackgroundExecutor threadExecutor,
      ThreadScheduler postExecutionThread,
      ViewHelper viewHelper) {
    return new PayTask2(repository, threadExecutor, postExecutionThread, viewHelper);
  }
}
