/*
 * Dagger factory for UserBadgeTask. It keeps one provider per constructor dependency. get()
 * resolves each provider at call time and returns a new task, so each caller starts with no badge
 * selected. create wraps the providers in a factory, and newInstance builds a task from
 * already-resolved dependencies.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class UserBadgeTaskFactory implements Factory<UserBadgeTask> {
    /**
     * The providers are held unresolved, so dependencies are looked up on every get().
     */
    private final Provider<CommunityApi> communityApiProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public UserBadgeTaskFactory(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.communityApiProvider = communityApiProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public UserBadgeTask get() {
        // Arguments follow constructor order: API, subscribe scheduler, observe scheduler, view
        // helper.
        return new UserBadgeTask(communityApiProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), viewHelperProvider.get());
    }

    public static UserBadgeTaskFactory create(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        // Wraps the given providers in a new factory.
        return new UserBadgeTaskFactory(communityApiProvider, subscribeSchedulerProvider, observeSchedulerProvider, viewHelperProvider);
    }

  /** Proxies {@link UserBadgeTask#UserBadgeTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static UserBadgeTask newInstance(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
    // Builds the task directly from resolved instances, bypassing the providers.
    return new UserBadgeTask(communityApi, subscribeScheduler, observeScheduler, viewHelper);
  }
}
