/*
 * Supplies GetCollocationSkuInteractor instances to Dagger from four providers, one for each
 * constructor argument of the interactor. The instance form keeps the providers; create pulls one
 * value from each and constructs a new interactor, and get returns that same result typed as
 * Object through the raw Factory interface. The static create is only a shorthand for the
 * constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollocationSkuInteractorFactory implements Factory {
    /**
     * Providers are stored unresolved, so their values are fetched at every create call rather
     * than when the factory is built.
     */
    private final Provider<CollocationApi> repositoryProvider;

    private final Provider<BackgroundExecutor> interactorExecutorProvider;

    private final Provider<ThreadScheduler> postInteractionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetCollocationSkuInteractorFactory(Provider<CollocationApi> repositoryProvider,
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
     * Each call returns a new interactor whose collocationId is still 0, so setCollocationId must
     * run before it executes.
     */
    public GetCollocationSkuInteractor create() {
        return new GetCollocationSkuInteractor(
                repositoryProvider.get(),
                interactorExecutorProvider.get(),
                postInteractionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetCollocationSkuInteractorFactory create(
            Provider<CollocationApi> repositoryProvider,
            Provider<BackgroundExecutor> interactorExecutorProvider,
            Provider<ThreadScheduler> postInteractionThreadProvider,
            Provider<ViewHelper> viewHelperProvider) {
        return new GetCollocationSkuInteractorFactory(
                repositoryProvider,
                interactorExecutorProvider,
                postInteractionThreadProvider,
                viewHelperProvider);
    }

}
