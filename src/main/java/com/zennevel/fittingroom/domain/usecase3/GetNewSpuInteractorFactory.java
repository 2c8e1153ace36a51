/*
 * Supplies GetNewSpuInteractor instances to Dagger from four providers that match the interactor's
 * constructor arguments. The instance form stores the providers; create pulls one value from each
 * and builds a new interactor, and get returns that result as Object through the raw Factory
 * interface. The static create is only a shorthand for the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 根据spuid，获取SPU
 *
 */
public final class GetNewSpuInteractorFactory implements Factory {
    /**
     * Providers are kept unresolved, so each create call asks them for values again.
     */
    private final Provider<CollocationApi> repositoryProvider;

    private final Provider<BackgroundExecutor> interactorExecutorProvider;

    private final Provider<ThreadScheduler> postInteractionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetNewSpuInteractorFactory(Provider<CollocationApi> repositoryProvider,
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
     * Each call returns a new interactor with spuId 0, so setSpuId must run before it executes.
     */
    public GetNewSpuInteractor create() {
        return new GetNewSpuInteractor(
                repositoryProvider.get(),
                interactorExecutorProvider.get(),
                postInteractionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetNewSpuInteractorFactory create(
            Provider<CollocationApi> repositoryProvider,
            Provider<BackgroundExecutor> interactorExecutorProvider,
            Provider<ThreadScheduler> postInteractionThreadProvider,
            Provider<ViewHelper> viewHelperProvider) {
        return new GetNewSpuInteractorFactory(
                repositoryProvider,
                interactorExecutorProvider,
                postInteractionThreadProvider,
                viewHelperProvider);
    }

}
