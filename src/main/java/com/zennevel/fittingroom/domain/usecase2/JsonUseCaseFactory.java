/*
 * Supplies JsonUseCase instances for dependency injection. Four providers are stored at
 * construction, and every get or newInstance call pulls one value from each provider and builds a
 * new use case from those values. Because Factory is a raw type, get returns Object and callers
 * cast its result. create is a static shortcut to the constructor.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonUseCaseFactory implements Factory {
  /**
   * Providers are queried only when an instance is built, not when the factory is made, so each
   * build uses whatever the provider returns at that moment.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public JsonUseCaseFactory(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public JsonUseCase newInstance() {
    // Provider values are pulled in constructor argument order: repository, background executor,
    // scheduler, view helper.
    return new JsonUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static JsonUseCaseFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new JsonUseCaseFactory(
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        viewHelperProvider);
  }
}
