package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces GetBrandCategories instances. All four providers are kept unresolved until get().
 */
public final class GetBrandCategoriesFactory implements Factory<GetBrandCategories> {
  private final Provider<CollocationApi> dataRepositoryProvider;

  private final Provider<BackgroundExecutor> apiProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> postExecutionThreadProvider;

  public GetBrandCategoriesFactory(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> apiProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> postExecutionThreadProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves each provider on every call and wraps the results in a new GetBrandCategories. No
   * instance is reused.
   */
  @Override
  public GetBrandCategories get() {
    return new GetBrandCategories(
        dataRepositoryProvider.get(),
        apiProvider.get(),
        cacheProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static shorthand for the constructor, in the same argument order.
   */
  public static GetBrandCategoriesFactory create(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> apiProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> postExecutionThreadProvider) {
    return new GetBrandCategoriesFactory(
        dataRepositoryProvider, apiProvider, cacheProvider, postExecutionThreadProvider);
  }
}
