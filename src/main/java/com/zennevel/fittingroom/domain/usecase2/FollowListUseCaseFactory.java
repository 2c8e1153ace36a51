/*
 * Produces FollowListUseCase objects for dependency injection from four stored providers. Each get
 * or newInstance call builds a separate use case, so a query and page set on one instance never
 * carry over to another. A new instance starts with a null query and page 0.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowListUseCaseFactory implements Factory {
  /**
   * Providers are stored here, not called. Each one is called once for every use case built.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public FollowListUseCaseFactory(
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
   * This returns Object because Factory is implemented as a raw type. The result is a
   * FollowListUseCase, which the caller casts.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public FollowListUseCase newInstance() {
    return new FollowListUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * This is the static equivalent of the public constructor, taking the same four providers in the
   * same order.
   */
  public static FollowListUseCaseFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new FollowListUseCaseFactory(
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        viewHelperProvider);
  }
}
