/*
 * Dagger factory producing a new GetSpuSetByIdUseCase per request from four stored providers. No
 * use case is cached, so a spuSetId set on one returned instance does not affect the next; create
 * pulls a dependency from each provider in constructor order, and the static newInstance only
 * wraps the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSpuSetByIdUseCaseFactory implements Factory<GetSpuSetByIdUseCase> {
    private final Provider<CollocationApi> collocationApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get or create
     * runs.
     */
    public GetSpuSetByIdUseCaseFactory(Provider<CollocationApi> collocationApiProvider
            , Provider<BackgroundExecutor> backgroundExecutorProvider
            , Provider<ThreadScheduler> postExecutionThreadProvider
            , Provider<ViewHelper> viewHelperProvider) {

        this.collocationApiProvider = collocationApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Forwards to create; this is the entry point reached through the Dagger Factory interface.
     */
    @Override
    public GetSpuSetByIdUseCase get() {
        return create();
    }

    /**
     * Arguments follow the use case constructor order: api, executor, scheduler, view helper.
     */
    public GetSpuSetByIdUseCase create() {
        return new GetSpuSetByIdUseCase(collocationApiProvider.get(),
                backgroundExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetSpuSetByIdUseCaseFactory newInstance(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetSpuSetByIdUseCaseFactory(collocationApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }
}
