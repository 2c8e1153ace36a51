/*
 * Dagger Factory that builds a fresh GetArticle each time get() is called, resolving its four
 * dependencies from their Providers at that moment. The providers are held from construction, and
 * create is a static shortcut to the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticleFactory implements Factory<GetArticle> {
  /**
   * Supplies the CommunityApi that each built GetArticle reads articles from.
   */
  private final Provider<CommunityApi> articleRepositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public GetArticleFactory(
      Provider<CommunityApi> articleRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Calls each provider's get() in constructor order on every call. Whether the returned
   * dependencies are shared between calls is up to those providers. Each GetArticle returned is a
   * separate object with its own articleId.
   */
  @Override
  public GetArticle get() {
    return new GetArticle(
        articleRepositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static GetArticleFactory create(
      Provider<CommunityApi> articleRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetArticleFactory(
        articleRepositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
