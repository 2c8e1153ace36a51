/*
 * Supplies GetShopsInteractor instances to Dagger from four providers, one for each constructor
 * argument of the interactor. The instance form stores the providers; create draws one value from
 * each and builds a new interactor, and get returns that result as Object through the raw Factory
 * interface. The static create only wraps the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopsInteractorFactory implements Factory {
    /**
     * Kept as providers, so values are resolved at every create call rather than here.
     */
    private final Provider<CollocationApi> repositoryProvider;

    private final Provider<BackgroundExecutor> interactorExecutorProvider;

    private final Provider<ThreadScheduler> postInteractionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetShopsInteractorFactory(Provider<CollocationApi> repositoryProvider,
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
     * Each call returns a new interactor that needs no setup before running, since its request
     * takes no input.
     */
    public GetShopsInteractor create() {
        return new GetShopsInteractor(
                repositoryProvider.get(),
                interactorExecutorProvider.get(),
                postInteractionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetShopsInteractorFactory create(
            Provider<CollocationApi> repositoryProvider,
            Provider<BackgroundExecutor> interactorExecutorProvider,
            Provider<ThreadScheduler> postInteractionThreadProvider,
            Provider<ViewHelper> viewHelperProvider) {
        return new GetShopsInteractorFactory(
                repositoryProvider,
                interactorExecutorProvider,
                postInteractionThreadProvider,
                viewHelperProvider);
    }

}
