/*
 * Builds OutfitSkuIdsQuery objects for Dagger. The constructor stores four providers, and get()
 * resolves each of them and passes the results in order to the query's constructor. create and
 * newInstance are static helpers for building from providers or directly from dependencies.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitSkuIdsQueryFactory implements Factory<OutfitSkuIdsQuery> {
    /**
     * One provider per query constructor parameter; none is called until get() runs.
     */
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitSkuIdsQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Returns a new query per call, so each caller's styleCode stays in its own object.
     */
    @Override
    public OutfitSkuIdsQuery get() {
        return new OutfitSkuIdsQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static counterpart of the constructor; it only keeps the providers.
     */
    public static OutfitSkuIdsQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new OutfitSkuIdsQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
    }

    /**
     * Skips the providers and builds the query from dependencies already in hand, with package
     * access to its constructor.
     */
    public static OutfitSkuIdsQuery newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        return new OutfitSkuIdsQuery(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
