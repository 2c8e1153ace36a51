/*
 * Produces OutfitResultByCodeQuery objects for Dagger. The factory stores four providers, and
 * every get() asks each one for a value and builds a new query from them. The static create and
 * newInstance build, respectively, a factory from providers and a query from plain dependencies.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitResultByCodeQueryFactory implements Factory<OutfitResultByCodeQuery> {
    /**
     * Each provider is resolved once per get(), so the factory itself holds no dependency values.
     */
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitResultByCodeQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * A new instance per call keeps each caller's outfitCode separate. Unlike the query's own copy
     * method, this reads the dependencies from the providers again.
     */
    @Override
    public OutfitResultByCodeQuery get() {
        return new OutfitResultByCodeQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static form of the constructor; nothing is resolved at this point.
     */
    public static OutfitResultByCodeQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new OutfitResultByCodeQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
    }

    /**
     * Builds the query from resolved dependencies, relying on same-package access to the
     * package-private constructor.
     */
    public static OutfitResultByCodeQuery newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        return new OutfitResultByCodeQuery(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
