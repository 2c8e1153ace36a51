/*
 * Dagger factory for SpuSetListTask. It keeps a provider for each constructor dependency. get()
 * resolves every provider when called and returns a new task with categoryId at 0. create wraps
 * the providers in a factory. newSpuSetListTask builds a task from dependencies that are already
 * resolved.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class SpuSetListTaskFactory implements Factory<SpuSetListTask> {
    /**
     * Stored as providers, so the lookup happens again on each get().
     */
    private final Provider<CommunityApi> communityApiProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public SpuSetListTaskFactory(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.communityApiProvider = communityApiProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public SpuSetListTask get() {
        // Parameters go in constructor order: API, subscribe scheduler, observe scheduler, view
        // helper.
        return new SpuSetListTask(communityApiProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), viewHelperProvider.get());
    }

    public static SpuSetListTaskFactory create(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        // Wraps the four providers in a new factory.
        return new SpuSetListTaskFactory(communityApiProvider, subscribeSchedulerProvider, observeSchedulerProvider, viewHelperProvider);
    }

  /** Proxies {@link SpuSetListTask#SpuSetListTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static SpuSetListTask newSpuSetListTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
    // Constructs the task from resolved instances without any provider lookup.
    return new SpuSetListTask(communityApi, subscribeScheduler, observeScheduler, viewHelper);
  }
}
