/*
 * Supplies InvitedUsersUseCase objects built from four stored providers. Each get or newInstance
 * call produces a new instance whose page and page size both start at 0. Callers therefore set
 * them on the returned object before its Observable is built.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitedUsersUseCaseFactory implements Factory {
  /**
   * Providers are read only inside newInstance, once each for every instance built.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public InvitedUsersUseCaseFactory(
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
   * This delegates to newInstance. Because Factory is a raw type, the caller receives Object and
   * casts it.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public InvitedUsersUseCase newInstance() {
    return new InvitedUsersUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * This static factory is equivalent to calling the constructor with the same providers.
   */
  public static InvitedUsersUseCaseFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new InvitedUsersUseCaseFactory(
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        viewHelperProvider);
  }
}
