/*
 * Builds GetHomePageItems instances for Dagger's raw Factory interface. The four Providers are
 * only stored by the constructor and by create, which is equivalent to it. Each get or newInstance
 * call resolves every provider once, in argument order, and hands the results to a new
 * GetHomePageItems, so keyword state never carries from one instance to another.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomePageItemsFactory implements Factory {
  private final Provider<CollocationApi> collocationApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> helperProvider;

  public GetHomePageItemsFactory(
      Provider<CollocationApi> collocationApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> helperProvider) {
    this.collocationApiProvider = collocationApiProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.postThreadProvider = postThreadProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public GetHomePageItems newInstance() {
    return new GetHomePageItems(collocationApiProvider.get(), backgroundExecutorProvider.get(), postThreadProvider.get(), helperProvider.get());
  }

  public static GetHomePageItemsFactory create(
      Provider<CollocationApi> collocationApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> helperProvider) {
    return new GetHomePageItemsFactory(collocationApiProvider, backgroundExecutorProvider, postThreadProvider, helperProvider);
  }
}
