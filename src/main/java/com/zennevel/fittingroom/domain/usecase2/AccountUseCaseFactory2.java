/*
 * Builds AccountUseCase2 objects on demand for the dependency injection graph. The constructor
 * only stores four providers. Each call to get or newInstance asks every provider for a value and
 * passes the values to a new AccountUseCase2, so two calls never return the same use case object.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUseCaseFactory2 implements Factory {
  /**
   * No provider is called until a use case is built, so creating this factory does nothing to the
   * dependencies themselves.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public AccountUseCaseFactory2(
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
   * The raw Factory interface makes this return Object. It does the same as newInstance, and
   * callers cast the result.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public AccountUseCase2 newInstance() {
    return new AccountUseCase2(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static AccountUseCaseFactory2 create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new AccountUseCaseFactory2(
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        viewHelperProvider);
  }
}
