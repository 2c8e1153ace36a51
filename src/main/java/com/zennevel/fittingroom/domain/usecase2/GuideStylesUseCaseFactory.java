/*
 * Makes GuideStylesUseCase instances for the injection graph. The constructor keeps four providers
 * without calling them. newInstance calls each provider once and passes the results to a new use
 * case, and get simply delegates to newInstance. Because the use case takes no parameters, a built
 * instance is ready to run.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideStylesUseCaseFactory implements Factory {
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> threadExecutorProvider;

  private final Provider<ThreadScheduler> postExecutionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public GuideStylesUseCaseFactory(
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
   * This is typed as Object because the Factory interface is used without a type argument, so
   * callers cast the result to GuideStylesUseCase.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public GuideStylesUseCase newInstance() {
    // A null provider field fails here with a NullPointerException, because each field is
    // dereferenced to fetch its value.
    return new GuideStylesUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static GuideStylesUseCaseFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> threadExecutorProvider,
      Provider<ThreadScheduler> postExecutionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GuideStylesUseCaseFactory(
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        viewHelperProvider);
  }
}
