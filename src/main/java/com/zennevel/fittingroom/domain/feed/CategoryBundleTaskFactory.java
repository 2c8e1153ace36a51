/*
 * Dagger factory that produces CategoryBundleTask instances. It stores a provider for each of the
 * four constructor dependencies. get() pulls a value from each provider at call time and builds a
 * new task, so separate callers never share an instance. The static create method wraps providers
 * into a factory. newCategoryBundleTask skips providers and uses instances the caller already
 * holds.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class CategoryBundleTaskFactory implements Factory<CategoryBundleTask> {
    /**
     * Providers stay unresolved until get(), so dependency lookup repeats on each call.
     */
    private final Provider<CommunityApi> communityApiProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public CategoryBundleTaskFactory(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.communityApiProvider = communityApiProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public CategoryBundleTask get() {
        // Arguments follow the constructor order: API, subscribe scheduler, observe scheduler,
        // view helper.
        return new CategoryBundleTask(communityApiProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), viewHelperProvider.get());
    }

    /**
     * Builds a factory around the given providers.
     */
    public static CategoryBundleTaskFactory create(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new CategoryBundleTaskFactory(communityApiProvider, subscribeSchedulerProvider, observeSchedulerProvider, viewHelperProvider);
    }

  /** Proxies {@link CategoryBundleTask#CategoryBundleTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static CategoryBundleTask newCategoryBundleTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
    // Constructs the task directly from already-resolved dependencies, with no provider lookup.
    return new CategoryBundleTask(communityApi, subscribeScheduler, observeScheduler, viewHelper);
  }
}
