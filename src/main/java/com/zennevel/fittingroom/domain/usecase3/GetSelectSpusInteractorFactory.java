/*
 * Supplies GetSelectSpusInteractor instances to Dagger from four providers matching the
 * interactor's constructor arguments. The instance form keeps the providers; create pulls one
 * value from each and constructs a new interactor, and get returns that result as Object through
 * the raw Factory interface. The static create is a shorthand for the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectSpusInteractorFactory implements Factory {
    /**
     * Providers are held rather than values, so each create call resolves them anew.
     */
    private final Provider<CollocationApi> repositoryProvider;

    private final Provider<BackgroundExecutor> interactorExecutorProvider;

    private final Provider<ThreadScheduler> postInteractionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetSelectSpusInteractorFactory(Provider<CollocationApi> repositoryProvider,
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
     * Each call builds a new interactor with zeroed numbers and null strings, so its setters must
     * run before it executes.
     */
    public GetSelectSpusInteractor create() {
        return new GetSelectSpusInteractor(
                repositoryProvider.get(),
                interactorExecutorProvider.get(),
                postInteractionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetSelectSpusInteractorFactory create(
            Provider<CollocationApi> repositoryProvider,
            Provider<BackgroundExecutor> interactorExecutorProvider,
            Provider<ThreadScheduler> postInteractionThreadProvider,
            Provider<ViewHelper> viewHelperProvider) {
        return new GetSelectSpusInteractorFactory(
                repositoryProvider,
                interactorExecutorProvider,
                postInteractionThreadProvider,
                viewHelperProvider);
    }

}
