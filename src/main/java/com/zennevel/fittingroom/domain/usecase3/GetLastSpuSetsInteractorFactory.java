/*
 * Supplies GetLastSpuSetsInteractor instances to Dagger from four providers matching the
 * interactor's constructor arguments. The instance form holds the providers; create draws one
 * value from each and constructs a new interactor, and get returns that result as Object through
 * the raw Factory interface. The static create only wraps the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 获取最新的2套搭配商品
 *
 */
public final class GetLastSpuSetsInteractorFactory implements Factory {
    /**
     * Providers are stored instead of their values, so each create call fetches fresh ones from
     * them.
     */
    private final Provider<CollocationApi> repositoryProvider;

    private final Provider<BackgroundExecutor> interactorExecutorProvider;

    private final Provider<ThreadScheduler> postInteractionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetLastSpuSetsInteractorFactory(Provider<CollocationApi> repositoryProvider,
                                           Provider<BackgroundExecutor> interactorExecutorProvider,
                                           Provider<ThreadScheduler> postInteractionThreadProvider,
                                           Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * Each call returns a new interactor; it needs no setup before running, since its request
     * takes no caller input.
     */
    public GetLastSpuSetsInteractor create() {
        return new GetLastSpuSetsInteractor(
                repositoryProvider.get(),
                interactorExecutorProvider.get(),
                postInteractionThreadProvider.get(),
                viewHelperProvider.get());
    }

    /**
     * Static shorthand for the constructor, with the four providers passed through in the same
     * order.
     */
    public static GetLastSpuSetsInteractorFactory create(
            Provider<CollocationApi> repositoryProvider,
            Provider<BackgroundExecutor> interactorExecutorProvider,
            Provider<ThreadScheduler> postInteractionThreadProvider,
            Provider<ViewHelper> viewHelperProvider) {
        return new GetLastSpuSetsInteractorFactory(
                repositoryProvider,
                interactorExecutorProvider,
                postInteractionThreadProvider,
                viewHelperProvider);
    }

}
