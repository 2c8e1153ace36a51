package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces GetArticle instances. The CommunityApi provider comes first because the GetArticle
 * constructor takes it first.
 */
public final class GetArticleFactory implements Factory<GetArticle> {
  private final Provider<CommunityApi> articleRepositoryProvider;

  private final Provider<BackgroundExecutor> apiProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> postExecutionThreadProvider;

  public GetArticleFactory(
      Provider<CommunityApi> articleRepositoryProvider,
      Provider<BackgroundExecutor> apiProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> postExecutionThreadProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new GetArticle comes back on every call. Its articleId starts at 0 until setArticleId is
   * called.
   */
  @Override
  public GetArticle get() {
    return new GetArticle(
        articleRepositoryProvider.get(),
        apiProvider.get(),
        cacheProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static shorthand for the constructor, with the same provider order.
   */
  public static GetArticleFactory create(
      Provider<CommunityApi> articleRepositoryProvider,
      Provider<BackgroundExecutor> apiProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> postExecutionThreadProvider) {
    return new GetArticleFactory(
        articleRepositoryProvider, apiProvider, cacheProvider, postExecutionThreadProvider);
  }
}
