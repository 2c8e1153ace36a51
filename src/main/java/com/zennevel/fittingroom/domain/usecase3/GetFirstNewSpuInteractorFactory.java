/*
 * Supplies GetFirstNewSpuInteractor instances to Dagger from four providers that match the
 * interactor's constructor arguments. The instance form keeps the providers; create pulls one
 * value from each and builds a new interactor, and get hands that result back as Object through
 * the raw Factory interface. The static create is only a shorthand for the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstNewSpuInteractorFactory implements Factory {
    /**
     * Kept as providers, so values are resolved at each create call and not when the factory is
     * constructed.
     */
    private final Provider<CollocationApi> repositoryProvider;

    private final Provider<BackgroundExecutor> interactorExecutorProvider;

    private final Provider<ThreadScheduler> postInteractionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetFirstNewSpuInteractorFactory(Provider<CollocationApi> repositoryProvider,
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
     * Each call builds a new interactor with page 0 and null filters, so its setters must run
     * before it executes.
     */
    public GetFirstNewSpuInteractor create() {
        return new GetFirstNewSpuInteractor(
                repositoryProvider.get(),
                interactorExecutorProvider.get(),
                postInteractionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetFirstNewSpuInteractorFactory create(
            Provider<CollocationApi> repositoryProvider,
            Provider<BackgroundExecutor> interactorExecutorProvider,
            Provider<ThreadScheduler> postInteractionThreadProvider,
            Provider<ViewHelper> viewHelperProvider) {
        return new GetFirstNewSpuInteractorFactory(
                repositoryProvider,
                interactorExecutorProvider,
                postInteractionThreadProvider,
                viewHelperProvider);
    }

}
