/*
 * Dagger factory building a new GetSpuSetsBrief2UseCase from four providers on each request.
 * Nothing is cached, so page, pageSize, type and keyword set on one returned use case never carry
 * over to another, and each create call resolves every provider afresh.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSpuSetsBrief2UseCaseFactory implements Factory<GetSpuSetsBrief2UseCase> {
    private final Provider<CollocationApi> collocationApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Holds the providers without calling them; resolution is deferred to create.
     */
    public GetSpuSetsBrief2UseCaseFactory(
            Provider<CollocationApi> collocationApiProvider
            , Provider<BackgroundExecutor> backgroundExecutorProvider
            , Provider<ThreadScheduler> postExecutionThreadProvider
            , Provider<ViewHelper> viewHelperProvider) {

        this.collocationApiProvider = collocationApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Identical to create; present to implement the Dagger Factory interface.
     */
    @Override
    public GetSpuSetsBrief2UseCase get() {
        return create();
    }

    /**
     * Arguments are passed in constructor order, and each provider's get is called once per use
     * case built.
     */
    public GetSpuSetsBrief2UseCase create() {
        return new GetSpuSetsBrief2UseCase(collocationApiProvider.get(),
                backgroundExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                viewHelperProvider.get());
    }

    /**
     * Static shortcut that only forwards the providers to the constructor.
     */
    public static GetSpuSetsBrief2UseCaseFactory newInstance(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetSpuSetsBrief2UseCaseFactory(
                collocationApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }
}
