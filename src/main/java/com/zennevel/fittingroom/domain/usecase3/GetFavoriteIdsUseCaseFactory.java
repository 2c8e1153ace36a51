/*
 * Dagger factory that builds a fresh GetFavoriteIdsUseCase from four providers each time it is
 * asked. It holds only the providers, never a built use case, so each get or create call pulls a
 * dependency from every provider and returns a distinct instance. The static newInstance is a
 * shortcut to the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteIdsUseCaseFactory implements Factory<GetFavoriteIdsUseCase> {
    private final Provider<CollocationApi> collocationApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    /**
     * Supplies the ThreadScheduler argument; it fills the scheduler slot of the use case
     * constructor.
     */
    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetFavoriteIdsUseCaseFactory(Provider<CollocationApi> collocationApiProvider,
                                        Provider<BackgroundExecutor> backgroundExecutorProvider,
                                        Provider<ThreadScheduler> postExecutionThreadProvider,
                                        Provider<ViewHelper> viewHelperProvider) {

        this.collocationApiProvider = collocationApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Delegates to create, so both entry points behave identically; the Dagger Factory contract is
     * met through get.
     */
    @Override
    public GetFavoriteIdsUseCase get() {
        return create();
    }

    public GetFavoriteIdsUseCase create() {
        return new GetFavoriteIdsUseCase(collocationApiProvider.get(),
                backgroundExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetFavoriteIdsUseCaseFactory newInstance(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetFavoriteIdsUseCaseFactory(
                collocationApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }
}
