package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TrendingSearchWordsTask. It reaches the protected constructor through the
 * shared package. The task holds no parameters, so every instance from get() issues an identical
 * request and needs no setup before use.
 */
public  final class TrendingSearchWordsTaskFactory implements Factory<TrendingSearchWordsTask> {
    private final Provider<CommunityApi> executorProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> apiProvider;

    public TrendingSearchWordsTaskFactory(Provider<CommunityApi> executorProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> apiProvider) {
        this.executorProvider = executorProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public TrendingSearchWordsTask get() {
        // Each call asks every provider again and returns a distinct task.
        return new TrendingSearchWordsTask(executorProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), apiProvider.get());
    }

    public static TrendingSearchWordsTaskFactory create(Provider<CommunityApi> executorProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> apiProvider) {
        return new TrendingSearchWordsTaskFactory(executorProvider, subscribeSchedulerProvider, observeSchedulerProvider, apiProvider);
    }

  /** Proxies {@link TrendingSearchWordsTask#TrendingSearchWordsTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static TrendingSearchWordsTask newTrendingSearchWordsTask(CommunityApi executor, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper api) {
    // Builds the task from the passed instances directly, bypassing the providers.
    return new TrendingSearchWordsTask(executor, subscribeScheduler, observeScheduler, api);
  }
}
