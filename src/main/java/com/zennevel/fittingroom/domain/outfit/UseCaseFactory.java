/*
 * Supplies OutfitImageComposeQuery objects to Dagger. The four providers are stored once, and each
 * get() call resolves all four and passes them to a new query object. The two static create
 * overloads give two ways in: one wraps providers in a factory, and the other builds a query
 * directly from dependencies the caller already holds.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<OutfitImageComposeQuery> {
    /**
     * Held unresolved. Nothing is fetched from any provider until get() or newInstance() runs.
     */
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public UseCaseFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public OutfitImageComposeQuery get() {
        // Delegates to newInstance() so that injection and direct calls share one construction
        // path. Each call yields a separate query object.
        return newInstance();
    }

    public OutfitImageComposeQuery newInstance() {
        // Providers are asked in constructor argument order. Whether the same OutfitApi or
        // executor comes back each time depends on how each Provider is bound, not on this class.
        return new OutfitImageComposeQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
    }


    /**
     * Only stores the providers. Nothing is resolved at this point.
     */
    public static UseCaseFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new UseCaseFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
    }

    /**
     * Bypasses the providers entirely and hands the given objects straight to the query
     * constructor in the same order.
     */
    public static OutfitImageComposeQuery create(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        return new OutfitImageComposeQuery(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
