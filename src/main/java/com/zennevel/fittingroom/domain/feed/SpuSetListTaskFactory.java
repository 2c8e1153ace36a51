package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SpuSetListTask. The shared package makes the protected constructor
 * accessible. Each get() returns a new task whose categoryId is still 0, so callers set it before
 * running.
 */
public  final class SpuSetListTaskFactory implements Factory<SpuSetListTask> {
    private final Provider<CommunityApi> executorProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> apiProvider;

    public SpuSetListTaskFactory(Provider<CommunityApi> executorProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> apiProvider) {
        this.executorProvider = executorProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public SpuSetListTask get() {
        // The providers are asked again on every call.
        return new SpuSetListTask(executorProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), apiProvider.get());
    }

    public static SpuSetListTaskFactory create(Provider<CommunityApi> executorProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> apiProvider) {
        return new SpuSetListTaskFactory(executorProvider, subscribeSchedulerProvider, observeSchedulerProvider, apiProvider);
    }

  /** Proxies {@link SpuSetListTask#SpuSetListTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static SpuSetListTask newSpuSetListTask(CommunityApi executor, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper api) {
    // Uses the passed instances as given instead of the providers; categoryId also starts at 0
    // here.
    return new SpuSetListTask(executor, subscribeScheduler, observeScheduler, api);
  }
}
