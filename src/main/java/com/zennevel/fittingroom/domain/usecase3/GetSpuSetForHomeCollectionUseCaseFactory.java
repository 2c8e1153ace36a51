/*
 * Dagger factory that keeps four providers and builds a new GetSpuSetForHomeCollectionUseCase from
 * them on every get or create call. Being in the same package, it can reach the use case's
 * package-private constructor. The two static newInstance overloads differ in what they return:
 * one wraps providers into a factory, the other builds a use case straight from concrete
 * dependencies.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSpuSetForHomeCollectionUseCaseFactory implements Factory<GetSpuSetForHomeCollectionUseCase> {
    private final Provider<CollocationApi> collocationApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Stores the providers unresolved; resolution happens in create.
     */
    public GetSpuSetForHomeCollectionUseCaseFactory(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {

        this.collocationApiProvider = collocationApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public GetSpuSetForHomeCollectionUseCase get() {
        return create();
    }

    /**
     * All four providers are queried on each call, so every use case returned is a separate
     * instance with its own homeCollectionId.
     */
    public GetSpuSetForHomeCollectionUseCase create() {
        return new GetSpuSetForHomeCollectionUseCase(collocationApiProvider.get(), backgroundExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }

    public static GetSpuSetForHomeCollectionUseCaseFactory newInstance(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetSpuSetForHomeCollectionUseCaseFactory(collocationApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Needs no providers; serves where the four dependencies are already in hand and only a use
     * case is wanted.
     */
    public static GetSpuSetForHomeCollectionUseCase newInstance(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {
        return new GetSpuSetForHomeCollectionUseCase(api, backgroundExecutor, scheduler, viewHelper);
    }
}
