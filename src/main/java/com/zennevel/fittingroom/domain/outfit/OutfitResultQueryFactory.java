/*
 * Supplies OutfitResultQuery objects to Dagger. Four providers, in the query constructor's
 * parameter order, are stored at construction. Each get() resolves them and builds a new query.
 * The two static methods build either the factory or the query without going through Dagger.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitResultQueryFactory implements Factory<OutfitResultQuery> {
    /**
     * Providers rather than values, so every query built here draws its dependencies at build
     * time.
     */
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitResultQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Each call constructs a separate query, keeping the settable outfitId of one caller away from
     * another.
     */
    @Override
    public OutfitResultQuery get() {
        return new OutfitResultQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Same as calling the constructor; the providers are only stored.
     */
    public static OutfitResultQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new OutfitResultQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
    }

    /**
     * Constructs the query from dependencies already resolved, using the package-private
     * constructor visible from this package.
     */
    public static OutfitResultQuery newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        return new OutfitResultQuery(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
