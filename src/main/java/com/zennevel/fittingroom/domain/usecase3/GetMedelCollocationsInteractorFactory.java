/*
 * Supplies GetMedelCollocationsInteractor instances to Dagger from four providers, one per
 * constructor argument of the interactor. The instance form keeps the providers; create draws one
 * value from each and builds a new interactor, and get returns that result as Object through the
 * raw Factory interface. The static create is a shorthand for the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 获取搭配
 *
 */
public final class GetMedelCollocationsInteractorFactory implements Factory {
    /**
     * Held as providers, so the values behind them are resolved at every create call rather than
     * here.
     */
    private final Provider<CollocationApi> repositoryProvider;

    private final Provider<BackgroundExecutor> interactorExecutorProvider;

    private final Provider<ThreadScheduler> postInteractionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetMedelCollocationsInteractorFactory(Provider<CollocationApi> repositoryProvider,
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
     * Each call gives a new interactor with offset 0 and both id strings null, so its setters must
     * run before it executes.
     */
    public GetMedelCollocationsInteractor create() {
        return new GetMedelCollocationsInteractor(
                repositoryProvider.get(),
                interactorExecutorProvider.get(),
                postInteractionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetMedelCollocationsInteractorFactory create(
            Provider<CollocationApi> repositoryProvider,
            Provider<BackgroundExecutor> interactorExecutorProvider,
            Provider<ThreadScheduler> postInteractionThreadProvider,
            Provider<ViewHelper> viewHelperProvider) {
        return new GetMedelCollocationsInteractorFactory(
                repositoryProvider,
                interactorExecutorProvider,
                postInteractionThreadProvider,
                viewHelperProvider);
    }

}
