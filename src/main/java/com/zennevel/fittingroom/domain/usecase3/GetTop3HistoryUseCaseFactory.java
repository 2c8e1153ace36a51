/*
 * Dagger factory that stores four providers and returns a new GetTop3HistoryUseCase on each get or
 * create call. Since instances are never reused, the page held by one use case is independent of
 * any other this factory produced. The static newInstance only wraps the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTop3HistoryUseCaseFactory implements Factory<GetTop3HistoryUseCase> {
    private final Provider<CollocationApi> collocationApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Stores providers only; no dependency is obtained until create is called.
     */
    public GetTop3HistoryUseCaseFactory(Provider<CollocationApi> collocationApiProvider,
                                        Provider<BackgroundExecutor> backgroundExecutorProvider,
                                        Provider<ThreadScheduler> postExecutionThreadProvider,
                                        Provider<ViewHelper> viewHelperProvider) {

        this.collocationApiProvider = collocationApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Forwards to create, where the instance is actually built.
     */
    @Override
    public GetTop3HistoryUseCase get() {
        return create();
    }

    /**
     * Resolves each provider once per call, in the order the use case constructor expects: api,
     * executor, scheduler, view helper.
     */
    public GetTop3HistoryUseCase create() {
        return new GetTop3HistoryUseCase(collocationApiProvider.get(),
                backgroundExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                viewHelperProvider.get());
    }

    /**
     * Static builder taking the same four providers as the constructor.
     */
    public static GetTop3HistoryUseCaseFactory newInstance(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetTop3HistoryUseCaseFactory(
                collocationApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }
}
