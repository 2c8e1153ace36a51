/*
 * Builds UserCollocationPageUseCase objects for Dagger from the same four dependencies the outfit
 * queries take. Each get() resolves every provider once and passes the values to the constructor
 * in order. create packages providers into a factory, and newInstance builds the use case from
 * plain dependencies.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitPrepareQueryFactory implements Factory<UserCollocationPageUseCase> {
    /**
     * The four providers line up with the four constructor parameters of
     * UserCollocationPageUseCase, in the same order.
     */
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitPrepareQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Returns a newly constructed UserCollocationPageUseCase each time, so no two callers get the
     * same object from this method.
     */
    @Override
    public UserCollocationPageUseCase get() {
        return new UserCollocationPageUseCase(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static counterpart of the constructor; it only stores the providers.
     */
    public static OutfitPrepareQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new OutfitPrepareQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
    }

    /**
     * Constructs the use case from dependencies already at hand, with no providers involved.
     */
    public static UserCollocationPageUseCase newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        return new UserCollocationPageUseCase(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
