/*
 * Dagger factory for GetSpuSetCardsV3UseCase, holding four providers and creating a new use case
 * on every get or create call. Being in the same package lets it reach the package-private
 * constructor. Two static newInstance overloads exist: one builds the factory from providers, the
 * other builds a use case directly from ready dependencies without any provider.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSpuSetCardsV3UseCaseFactory implements Factory<GetSpuSetCardsV3UseCase> {
    private final Provider<CollocationApi> collocationApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Only stores the providers; none is invoked until create runs.
     */
    public GetSpuSetCardsV3UseCaseFactory(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {

        this.collocationApiProvider = collocationApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public GetSpuSetCardsV3UseCase get() {
        return create();
    }

    /**
     * Each call resolves all four providers again and returns a distinct instance, so the spuSetId
     * set on one use case is not shared with another.
     */
    public GetSpuSetCardsV3UseCase create() {
        return new GetSpuSetCardsV3UseCase(collocationApiProvider.get(), backgroundExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }

    public static GetSpuSetCardsV3UseCaseFactory newInstance(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetSpuSetCardsV3UseCaseFactory(collocationApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Bypasses the providers entirely: the caller supplies the four dependencies, and the result
     * is a use case, not a factory.
     */
    public static GetSpuSetCardsV3UseCase newInstance(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {
        return new GetSpuSetCardsV3UseCase(api, backgroundExecutor, scheduler, viewHelper);
    }
}
