package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OutfitCategoriesQuery instances. Each get() builds a new query, even though the query
 * itself holds no per-call input.
 */
public final class OutfitCategoriesQueryFactory implements Factory<OutfitCategoriesQuery> {
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> healperInterfaceProvider;

    /**
     * Keeps the providers so each dependency is resolved at get() time, not at construction.
     */
    public OutfitCategoriesQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> healperInterfaceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.healperInterfaceProvider = healperInterfaceProvider;
    }

    @Override
    public OutfitCategoriesQuery get() {
        // One value per provider per call, fetched left to right.
        return new OutfitCategoriesQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), healperInterfaceProvider.get());
    }

    public static OutfitCategoriesQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> healperInterfaceProvider) {
        return new OutfitCategoriesQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, healperInterfaceProvider);
    }

    /**
     * Builds from values the caller already holds, with no providers involved.
     */
    public static OutfitCategoriesQuery newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper healperInterface) {
        return new OutfitCategoriesQuery(repository, interactorExecutor, postInteractionThread, healperInterface);
    }
}
