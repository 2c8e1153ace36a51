/*
 * Supplies OutfitIdListQuery objects to Dagger. The constructor only stores the four providers.
 * get() asks each provider for its value and builds a new query from them. The two static methods
 * offer the same construction from providers or from plain dependencies.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitIdListQueryFactory implements Factory<OutfitIdListQuery> {
    /**
     * Providers are kept rather than their values, so each produced query gets whatever the
     * providers return at that moment.
     */
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitIdListQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * A new query on every call matters here because OutfitIdListQuery holds a settable
     * categoryCode. Handing the same object to two callers would let one overwrite the other's
     * code.
     */
    @Override
    public OutfitIdListQuery get() {
        return new OutfitIdListQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Equivalent to calling the constructor; no provider is called at this point.
     */
    public static OutfitIdListQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new OutfitIdListQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
    }

    /**
     * Builds a query from ready dependencies, bypassing providers. It relies on sharing the
     * query's package to reach its package-private constructor.
     */
    public static OutfitIdListQuery newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        return new OutfitIdListQuery(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
