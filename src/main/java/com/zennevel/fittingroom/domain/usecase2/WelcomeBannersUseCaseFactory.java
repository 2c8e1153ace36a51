/*
 * Builds WelcomeBannersUseCase objects for the dependency graph. Construction only saves four
 * providers. newInstance draws one value from each provider, in constructor order, and returns a
 * new use case, while get delegates to it. create offers the same construction as a static call.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeBannersUseCaseFactory implements Factory {
  /**
   * These fields are set once and never reassigned. Each provider is consulted again on every
   * build, so a value is requested each time.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public WelcomeBannersUseCaseFactory(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * The Object return type comes from implementing Factory without a type argument, so callers
   * cast to WelcomeBannersUseCase.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public WelcomeBannersUseCase newInstance() {
    // Each call returns a distinct WelcomeBannersUseCase, even when the providers hand back shared
    // dependencies.
    return new WelcomeBannersUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static WelcomeBannersUseCaseFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new WelcomeBannersUseCaseFactory(
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        viewHelperProvider);
  }
}
