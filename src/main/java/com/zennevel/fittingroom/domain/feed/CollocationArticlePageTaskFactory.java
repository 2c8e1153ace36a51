/*
 * Dagger factory for CollocationArticlePageTask. It holds a provider for each constructor
 * dependency. get() resolves all four providers when it is called and returns a newly constructed
 * task, so each caller gets independent paging and sort state. create wraps the providers in a
 * factory. newCollocationArticlePageTask builds a task from dependencies the caller has already
 * resolved.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class CollocationArticlePageTaskFactory implements Factory<CollocationArticlePageTask> {
    /**
     * The stored providers are queried afresh on every get(), not once at construction.
     */
    private final Provider<CommunityApi> communityApiProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public CollocationArticlePageTaskFactory(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.communityApiProvider = communityApiProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public CollocationArticlePageTask get() {
        // Parameter order must match the task constructor: API, subscribe scheduler, observe
        // scheduler, view helper.
        return new CollocationArticlePageTask(communityApiProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), viewHelperProvider.get());
    }

    /**
     * Wraps the four providers in a new factory instance.
     */
    public static CollocationArticlePageTaskFactory create(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new CollocationArticlePageTaskFactory(communityApiProvider, subscribeSchedulerProvider, observeSchedulerProvider, viewHelperProvider);
    }

  /** Proxies {@link CollocationArticlePageTask#CollocationArticlePageTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static CollocationArticlePageTask newCollocationArticlePageTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
    // Builds the task directly from resolved instances instead of going through providers.
    return new CollocationArticlePageTask(communityApi, subscribeScheduler, observeScheduler, viewHelper);
  }
}
