/*
 * Supplies GetNoteListInteractor instances to Dagger from four providers, one per constructor
 * argument of the interactor. The instance form holds the providers; create draws one value from
 * each and builds a new interactor, and get hands that result back as Object through the raw
 * Factory interface. The static create only wraps the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNoteListInteractorFactory implements Factory {
    /**
     * Stored as providers, so values are fetched at each create call instead of at construction.
     */
    private final Provider<CollocationApi> repositoryProvider;

    private final Provider<BackgroundExecutor> interactorExecutorProvider;

    private final Provider<ThreadScheduler> postInteractionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public GetNoteListInteractorFactory(Provider<CollocationApi> repositoryProvider,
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
     * Each call returns a new interactor with page number and page size both 0, so its setters
     * must run before it executes.
     */
    public GetNoteListInteractor create() {
        return new GetNoteListInteractor(
                repositoryProvider.get(),
                interactorExecutorProvider.get(),
                postInteractionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetNoteListInteractorFactory create(
            Provider<CollocationApi> repositoryProvider,
            Provider<BackgroundExecutor> interactorExecutorProvider,
            Provider<ThreadScheduler> postInteractionThreadProvider,
            Provider<ViewHelper> viewHelperProvider) {
        return new GetNoteListInteractorFactory(
                repositoryProvider,
                interactorExecutorProvider,
                postInteractionThreadProvider,
                viewHelperProvider);
    }

}
