/*
 * Builds GetArticles instances in the shape Dagger's raw Factory interface expects. The
 * constructor and create only store the four Providers and resolve nothing. Each get or
 * newInstance call pulls one value from every provider, in argument order, and passes them to a
 * freshly constructed GetArticles. Because of this, page settings made on one returned instance
 * never reach another.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticlesFactory implements Factory {
  private final Provider<CommunityApi> communityApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> helperProvider;

  public GetArticlesFactory(
      Provider<CommunityApi> communityApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> helperProvider) {
    this.communityApiProvider = communityApiProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.postThreadProvider = postThreadProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public GetArticles newInstance() {
    return new GetArticles(communityApiProvider.get(), backgroundExecutorProvider.get(), postThreadProvider.get(), helperProvider.get());
  }

  public static GetArticlesFactory create(
      Provider<CommunityApi> communityApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> helperProvider) {
    return new GetArticlesFactory(communityApiProvider, backgroundExecutorProvider, postThreadProvider, helperProvider);
  }
}
