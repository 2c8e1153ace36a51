/*
 * Dagger factory for TrendingSearchWordsTask. It holds a provider for each constructor dependency.
 * get() pulls a value from every provider when called and constructs a fresh task, so instances
 * are never shared between callers. create wraps the providers in a factory.
 * newTrendingSearchWordsTask builds a task from dependencies the caller already holds.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class TrendingSearchWordsTaskFactory implements Factory<TrendingSearchWordsTask> {
    /**
     * The providers are not resolved here; each get() queries them again.
     */
    private final Provider<CommunityApi> communityApiProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public TrendingSearchWordsTaskFactory(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.communityApiProvider = communityApiProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public TrendingSearchWordsTask get() {
        // Order must follow the constructor: API, subscribe scheduler, observe scheduler, view
        // helper.
        return new TrendingSearchWordsTask(communityApiProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), viewHelperProvider.get());
    }

    public static TrendingSearchWordsTaskFactory create(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        // Builds a factory from the four supplied providers.
        return new TrendingSearchWordsTaskFactory(communityApiProvider, subscribeSchedulerProvider, observeSchedulerProvider, viewHelperProvider);
    }

  /** Proxies {@link TrendingSearchWordsTask#TrendingSearchWordsTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static TrendingSearchWordsTask newTrendingSearchWordsTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
    // Direct construction from resolved dependencies, for callers that have no providers to pass.
    return new TrendingSearchWordsTask(communityApi, subscribeScheduler, observeScheduler, viewHelper);
  }
}
