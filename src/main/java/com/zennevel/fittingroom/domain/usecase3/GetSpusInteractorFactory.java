/*
 * Supplies GetLabelSet instances to Dagger from four providers that are passed, in order, to its
 * constructor. The instance form holds the providers; create pulls one value from each and
 * constructs a new GetLabelSet, and get returns that result as Object through the raw Factory
 * interface. The static create is only a shorthand for the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSpusInteractorFactory implements Factory {
    /**
     * Providers are stored unresolved, so each create call fetches values from them again.
     */
    private final Provider<CollocationApi> repositoryProvider;

    private final Provider<BackgroundExecutor> interactorExecutorProvider;

    private final Provider<ThreadScheduler> postInteractionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetSpusInteractorFactory(Provider<CollocationApi> repositoryProvider,
                                    Provider<BackgroundExecutor> interactorExecutorProvider,
                                    Provider<ThreadScheduler> postInteractionThreadProvider,
                                    Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Returns GetLabelSet, not an interactor defined in this package; get forwards here, so both
     * return the same type of object.
     */
    public GetLabelSet create() {
        return new GetLabelSet(
                repositoryProvider.get(),
                interactorExecutorProvider.get(),
                postInteractionThreadProvider.get(),
                viewHelperProvider.get());
    }

    /**
     * Static shorthand for the constructor, passing the four providers through unchanged.
     */
    public static GetSpusInteractorFactory create(
            Provider<CollocationApi> repositoryProvider,
            Provider<BackgroundExecutor> interactorExecutorProvider,
            Provider<ThreadScheduler> postInteractionThreadProvider,
            Provider<ViewHelper> viewHelperProvider) {
        return new GetSpusInteractorFactory(
                repositoryProvider,
                interactorExecutorProvider,
                postInteractionThreadProvider,
                viewHelperProvider);
    }


    @Override
    public Object get() {
        return create();
    }
}
