/*
 * Supplies GetTopicMoreDataInteractor instances to Dagger from four providers matching the
 * interactor's constructor arguments. The instance form keeps the providers; create draws one
 * value from each and builds a new interactor, and get returns that result as Object through the
 * raw Factory interface. The static create only wraps the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopicMoreDataInteractorFactory implements Factory {
    /**
     * Held as providers, so their values are fetched at each create call and not at construction.
     */
    private final Provider<CollocationApi> repositoryProvider;

    private final Provider<BackgroundExecutor> interactorExecutorProvider;

    private final Provider<ThreadScheduler> postInteractionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetTopicMoreDataInteractorFactory(Provider<CollocationApi> repositoryProvider,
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
     * Each call returns a new interactor with topicId 0, so setTopicId must run before it
     * executes.
     */
    public GetTopicMoreDataInteractor create() {
        return new GetTopicMoreDataInteractor(
                repositoryProvider.get(),
                interactorExecutorProvider.get(),
                postInteractionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetTopicMoreDataInteractorFactory create(
            Provider<CollocationApi> repositoryProvider,
            Provider<BackgroundExecutor> interactorExecutorProvider,
            Provider<ThreadScheduler> postInteractionThreadProvider,
            Provider<ViewHelper> viewHelperProvider) {
        return new GetTopicMoreDataInteractorFactory(
                repositoryProvider,
                interactorExecutorProvider,
                postInteractionThreadProvider,
                viewHelperProvider);
    }

}
