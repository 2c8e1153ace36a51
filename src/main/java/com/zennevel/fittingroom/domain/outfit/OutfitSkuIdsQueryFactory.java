package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OutfitSkuIdsQuery instances. Each get() returns a new query, so style codes set by one
 * caller never reach another.
 */
public final class OutfitSkuIdsQueryFactory implements Factory<OutfitSkuIdsQuery> {
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> healperInterfaceProvider;

    /**
     * Stores providers only; dependencies are resolved lazily in get().
     */
    public OutfitSkuIdsQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> healperInterfaceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.healperInterfaceProvider = healperInterfaceProvider;
    }

    @Override
    public OutfitSkuIdsQuery get() {
        // Queries each provider once per call, left to right.
        return new OutfitSkuIdsQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), healperInterfaceProvider.get());
    }

    public static OutfitSkuIdsQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> healperInterfaceProvider) {
        return new OutfitSkuIdsQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, healperInterfaceProvider);
    }

    /**
     * Builds from values the caller already has, skipping the providers.
     */
    public static OutfitSkuIdsQuery newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper healperInterface) {
        return new OutfitSkuIdsQuery(repository, interactorExecutor, postInteractionThread, healperInterface);
    }
}
