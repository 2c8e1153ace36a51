package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHotAndNewSpusFactory implements Factory {
  private final Provider<CollocationApi> executorProvider;

  private final Provider<BackgroundExecutor> repositoryProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> helperProvider;

  public GetHotAndNewSpusFactory(
      Provider<CollocationApi> executorProvider,
      Provider<BackgroundExecutor> repositoryProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> helperProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.postThreadProvider = postThreadProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public GetHotAndNewSpus newInstance() {
    return new GetHotAndNewSpus(executorProvider.get(), repositoryProvider.get(), postThreadProvider.get(), helperProvider.get());
  }

  public static GetHotAndNewSpusFactory create(
      Provider<CollocationApi> executorProvider,
      Provider<BackgroundExecutor> repositoryProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> helperProvider) {
    return new GetHotAndNewSpusFactory(executorProvider, repositoryProvider, postThreadProvider, helperProvider);
  }
}
