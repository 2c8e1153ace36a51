package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePageQueryFactory implements Factory<ArticlePageQuery> {
  private final Provider<CommunityApi> repositoryProvider;

  private final Provider<BackgroundExecutor> serviceProvider;

  private final Provider<ThreadScheduler> executorProvider;

  private final Provider<ViewHelper> contextProvider;

  public ArticlePageQueryFactory(
      Provider<CommunityApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> executorProvider,
      Provider<ViewHelper> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticlePageQuery get() {
    return new ArticlePageQuery(
        repositoryProvider.get(), serviceProvider.get(), executorProvider.get(), contextProvider.get());
  }

  public static ArticlePageQueryFactory create(
      Provider<CommunityApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> executorProvider,
      Provider<ViewHelper> contextProvider) {
    return new ArticlePageQueryFactory(repositoryProvider, serviceProvider, executorProvider, contextProvider);
  }
}
