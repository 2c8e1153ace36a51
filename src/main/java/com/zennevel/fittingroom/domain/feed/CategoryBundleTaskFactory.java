package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CategoryBundleTask. The protected constructor is reachable because both
 * classes share a package. The task holds no state, so instances from get() differ only in the
 * dependencies the providers return.
 */
public  final class CategoryBundleTaskFactory implements Factory<CategoryBundleTask> {
    private final Provider<CommunityApi> executorProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> apiProvider;

    public CategoryBundleTaskFactory(Provider<CommunityApi> executorProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> apiProvider) {
        this.executorProvider = executorProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public CategoryBundleTask get() {
        // Each call asks all four providers again; instance sharing follows their bindings.
        return new CategoryBundleTask(executorProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), apiProvider.get());
    }

    public static CategoryBundleTaskFactory create(Provider<CommunityApi> executorProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> apiProvider) {
        return new CategoryBundleTaskFactory(executorProvider, subscribeSchedulerProvider, observeSchedulerProvider, apiProvider);
    }

  /** Proxies {@link CategoryBundleTask#CategoryBundleTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static CategoryBundleTask newCategoryBundleTask(CommunityApi executor, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper api) {
    // Bypasses the providers and builds the task from the passed instances as given.
    return new CategoryBundleTask(executor, subscribeScheduler, observeScheduler, api);
  }
}
