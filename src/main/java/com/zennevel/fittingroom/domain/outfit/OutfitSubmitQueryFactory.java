package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies UserCollocationUseCase instances. Every get() returns a new object, so state set on one
 * instance never leaks into another.
 */
public final class OutfitSubmitQueryFactory implements Factory<UserCollocationUseCase> {
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> healperInterfaceProvider;

    /**
     * Keeps the four providers themselves; nothing is resolved until get() is called.
     */
    public OutfitSubmitQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> healperInterfaceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.healperInterfaceProvider = healperInterfaceProvider;
    }

    @Override
    public UserCollocationUseCase get() {
        // Pulls one value from each provider per call, in constructor argument order.
        return new UserCollocationUseCase(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), healperInterfaceProvider.get());
    }

    public static OutfitSubmitQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> healperInterfaceProvider) {
        return new OutfitSubmitQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, healperInterfaceProvider);
    }

    /**
     * Same construction as get(), but from values the caller already holds.
     */
    public static UserCollocationUseCase newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper healperInterface) {
        return new UserCollocationUseCase(repository, interactorExecutor, postInteractionThread, healperInterface);
    }
}
