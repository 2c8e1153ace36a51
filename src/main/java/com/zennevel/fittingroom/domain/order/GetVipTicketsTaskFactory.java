/*
 * Supplies GetVipTicketsTask objects to Dagger. The four dependencies arrive as providers, and
 * every get or provide call asks each one for a value and builds a new task, with nothing cached
 * here. create wraps existing providers in a factory, while newInstance builds a task from objects
 * the caller already has, without any providers.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVipTicketsTaskFactory implements Factory {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public GetVipTicketsTaskFactory(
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
   * Returns Object because Factory is used as a raw type; it delegates to provide so both calls
   * build the task the same way.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Asks the providers in constructor order; whether two tasks share a dependency depends on how
   * each provider is scoped.
   */
  public GetVipTicketsTask provide() {
    return new GetVipTicketsTask(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Only stores the providers, so none of them is asked for a value here.
   */
  public static GetVipTicketsTaskFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetVipTicketsTaskFactory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
  }

  /**
   * Skips the providers; the protected constructor can be called because the factory is in the
   * same package.
   */
  public static GetVipTicketsTask newInstance(
      OrderApi repository,
      BackgroundExecutor threadExecutor,
      ThreadScheduler postExecutionThread,
      ViewHelper viewHelper) {
    return new GetVipTicketsTask(repository, threadExecutor, postExecutionThread, viewHelper);
  }
}
