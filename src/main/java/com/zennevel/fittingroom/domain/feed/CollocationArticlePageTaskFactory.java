package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CollocationArticlePageTask. Sharing its package lets it call the protected
 * constructor. Each get() gives a separate task starting at page 0, size 5 and read-count sort, so
 * paging on one task leaves the others untouched.
 */
public  final class CollocationArticlePageTaskFactory implements Factory<CollocationArticlePageTask> {
    private final Provider<CommunityApi> executorProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> apiProvider;

    public CollocationArticlePageTaskFactory(Provider<CommunityApi> executorProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> apiProvider) {
        this.executorProvider = executorProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public CollocationArticlePageTask get() {
        // All four providers are consulted afresh for every task.
        return new CollocationArticlePageTask(executorProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), apiProvider.get());
    }

    public static CollocationArticlePageTaskFactory create(Provider<CommunityApi> executorProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> apiProvider) {
        return new CollocationArticlePageTaskFactory(executorProvider, subscribeSchedulerProvider, observeSchedulerProvider, apiProvider);
    }

  /** Proxies {@link CollocationArticlePageTask#CollocationArticlePageTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static CollocationArticlePageTask newCollocationArticlePageTask(CommunityApi executor, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper api) {
    // Wires the passed instances straight in; no provider is involved, and the result starts at
    // the same defaults.
    return new CollocationArticlePageTask(executor, subscribeScheduler, observeScheduler, api);
  }
}
