package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OutfitIdListQuery instances. Each get() returns a new query with its own category code.
 */
public final class OutfitIdListQueryFactory implements Factory<OutfitIdListQuery> {
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> healperInterfaceProvider;

    /**
     * Keeps the providers so each dependency is resolved when get() runs, not here.
     */
    public OutfitIdListQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> healperInterfaceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.healperInterfaceProvider = healperInterfaceProvider;
    }

    @Override
    public OutfitIdListQuery get() {
        // One value is pulled from each provider per call, in constructor order.
        return new OutfitIdListQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), healperInterfaceProvider.get());
    }

    public static OutfitIdListQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> healperInterfaceProvider) {
        return new OutfitIdListQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, healperInterfaceProvider);
    }

    /**
     * Builds from concrete values without going through providers.
     */
    public static OutfitIdListQuery newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper healperInterface) {
        return new OutfitIdListQuery(repository, interactorExecutor, postInteractionThread, healperInterface);
    }
}
