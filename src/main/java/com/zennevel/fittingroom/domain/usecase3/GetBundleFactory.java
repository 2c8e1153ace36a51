package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBundleFactory implements Factory {
  private final Provider<CollocationApi> executorProvider;

  private final Provider<BackgroundExecutor> repositoryProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> helperProvider;

  public GetBundleFactory(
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

  public GetBundle newInstance() {
    return new GetBundle(executorProvider.get(), repositoryProvider.get(), postThreadProvider.get(), helperProvider.get());
  }

  public static GetBundleFactory create(
      Provider<CollocationApi> executorProvider,
      Provider<BackgroundExecutor> repositoryProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> helperProvider) {
    return new GetBundleFactory(executorProvider, repositoryProvider, postThreadProvider, helperProvider);
  }
}
