/*
 * Dagger factory for HotSearchWordsTask. It keeps one provider per constructor dependency. get()
 * resolves each provider at call time and passes the values in constructor order, so it returns a
 * new task on every call. create wraps the providers in a factory. newHotSearchWordsTask builds a
 * task from instances the caller already has.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class HotSearchWordsTaskFactory implements Factory<HotSearchWordsTask> {
    /**
     * The providers are kept unresolved, so dependency lookup repeats on each get().
     */
    private final Provider<CommunityApi> communityApiProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public HotSearchWordsTaskFactory(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.communityApiProvider = communityApiProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public HotSearchWordsTask get() {
        // Order follows the constructor: API, subscribe scheduler, observe scheduler, view helper.
        return new HotSearchWordsTask(communityApiProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), viewHelperProvider.get());
    }

    public static HotSearchWordsTaskFactory create(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        // Builds the factory around the supplied providers.
        return new HotSearchWordsTaskFactory(communityApiProvider, subscribeSchedulerProvider, observeSchedulerProvider, viewHelperProvider);
    }

  /** Proxies {@link HotSearchWordsTask#HotSearchWordsTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static HotSearchWordsTask newHotSearchWordsTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
    // Direct construction from resolved dependencies, bypassing the providers entirely.
    return new HotSearchWordsTask(communityApi, subscribeScheduler, observeScheduler, viewHelper);
  }
}
