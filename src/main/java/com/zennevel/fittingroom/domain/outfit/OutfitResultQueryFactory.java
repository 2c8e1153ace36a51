package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OutfitResultQuery instances. Each get() returns a new query with its own outfitId, so
 * one screen's id cannot overwrite another's.
 */
public final class OutfitResultQueryFactory implements Factory<OutfitResultQuery> {
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> healperInterfaceProvider;

    /**
     * Stores providers only; values are fetched lazily in get().
     */
    public OutfitResultQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> healperInterfaceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.healperInterfaceProvider = healperInterfaceProvider;
    }

    @Override
    public OutfitResultQuery get() {
        // Each provider is queried once per call, in the order the constructor lists them.
        return new OutfitResultQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), healperInterfaceProvider.get());
    }

    public static OutfitResultQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> healperInterfaceProvider) {
        return new OutfitResultQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, healperInterfaceProvider);
    }

    /**
     * Builds from concrete values without going through providers.
     */
    public static OutfitResultQuery newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper healperInterface) {
        return new OutfitResultQuery(repository, interactorExecutor, postInteractionThread, healperInterface);
    }
}
