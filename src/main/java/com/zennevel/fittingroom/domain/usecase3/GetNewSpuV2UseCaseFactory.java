/*
 * Dagger factory for GetNewSpuV2UseCase that stores four providers and builds a new use case from
 * them on each request. Because each call yields a distinct instance, page and filter values set
 * on one use case never leak into another obtained from this factory.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewSpuV2UseCaseFactory implements Factory<GetNewSpuV2UseCase> {
    private final Provider<CollocationApi> collocationApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetNewSpuV2UseCaseFactory(Provider<CollocationApi> collocationApiProvider,
                                     Provider<BackgroundExecutor> backgroundExecutorProvider,
                                     Provider<ThreadScheduler> postExecutionThreadProvider,
                                     Provider<ViewHelper> viewHelperProvider) {

        this.collocationApiProvider = collocationApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Same result as create; get exists to satisfy the Dagger Factory interface.
     */
    @Override
    public GetNewSpuV2UseCase get() {
        return create();
    }

    /**
     * Calls get on every provider at this point, so whatever scoping those providers apply decides
     * whether dependencies are shared between use cases.
     */
    public GetNewSpuV2UseCase create() {
        return new GetNewSpuV2UseCase(collocationApiProvider.get(),
                backgroundExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                viewHelperProvider.get());
    }

    /**
     * Static shortcut that only forwards the four providers to the constructor.
     */
    public static GetNewSpuV2UseCaseFactory newInstance(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetNewSpuV2UseCaseFactory(
                collocationApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }
}
