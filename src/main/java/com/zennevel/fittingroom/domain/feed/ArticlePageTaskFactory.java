package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ArticlePageTask. The shared package gives it access to the protected
 * constructor. Every get() returns a new task at the defaults: page 0, size 5, read-count sort.
 * Paging state from earlier tasks is never carried over.
 */
public  final class ArticlePageTaskFactory implements Factory<ArticlePageTask> {
    private final Provider<CommunityApi> executorProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> apiProvider;

    public ArticlePageTaskFactory(Provider<CommunityApi> executorProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> apiProvider) {
        this.executorProvider = executorProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ArticlePageTask get() {
        // The providers are asked again on each call.
        return new ArticlePageTask(executorProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), apiProvider.get());
    }

    public static ArticlePageTaskFactory create(Provider<CommunityApi> executorProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> apiProvider) {
        return new ArticlePageTaskFactory(executorProvider, subscribeSchedulerProvider, observeSchedulerProvider, apiProvider);
    }

  /** Proxies {@link ArticlePageTask#ArticlePageTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static ArticlePageTask newArticlePageTask(CommunityApi executor, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper api) {
    // Builds the task from the passed instances without consulting any provider.
    return new ArticlePageTask(executor, subscribeScheduler, observeScheduler, api);
  }
}
