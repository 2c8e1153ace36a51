/*
 * Creates OutfitImageQuery objects for Dagger's object graph. The factory holds four providers
 * whose order mirrors the query constructor. get() resolves all four and constructs a new query,
 * while create and newInstance are static shortcuts for building from providers or from ready
 * dependencies.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitImageQueryFactory implements Factory<OutfitImageQuery> {
    /**
     * Each provider is called again on every get(), never cached by this factory.
     */
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitImageQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * A separate object per call, built from one value of each provider. Any sharing of the
     * repository or schedulers between queries comes from the providers, not from here.
     */
    @Override
    public OutfitImageQuery get() {
        return new OutfitImageQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static way to get a factory; it just stores the given providers.
     */
    public static OutfitImageQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new OutfitImageQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
    }

    /**
     * Builds a query directly from dependencies. Being in the same package is what allows access
     * to the package-private constructor.
     */
    public static OutfitImageQuery newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        return new OutfitImageQuery(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
