/*
 * Creates GetNewCollocationShops instances in the form Dagger's raw Factory interface expects.
 * Neither the constructor nor create resolves anything; they only store the four Providers. Every
 * get or newInstance call draws one value from each provider, in argument order, and constructs a
 * new GetNewCollocationShops from them. Each result starts with the class's own page defaults,
 * independent of any other instance.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewCollocationShopsFactory implements Factory {
  private final Provider<CollocationApi> collocationApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> helperProvider;

  public GetNewCollocationShopsFactory(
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

  public GetNewCollocationShops newInstance() {
    return new GetNewCollocationShops(collocationApiProvider.get(), backgroundExecutorProvider.get(), postThreadProvider.get(), helperProvider.get());
  }

  public static GetNewCollocationShopsFactory create(
      Provider<CollocationApi> collocationApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> helperProvider) {
    return new GetNewCollocationShopsFactory(collocationApiProvider, backgroundExecutorProvider, postThreadProvider, helperProvider);
  }
}
