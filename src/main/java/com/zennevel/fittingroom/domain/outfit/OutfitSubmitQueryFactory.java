/*
 * Builds UserCollocationUseCase objects for Dagger from the same four dependencies used by the
 * outfit queries. The constructor only stores providers. Each get() resolves all four and passes
 * them in order to the constructor. create and newInstance are static ways to build the factory or
 * the use case itself.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitSubmitQueryFactory implements Factory<UserCollocationUseCase> {
    /**
     * The four providers follow the parameter order of UserCollocationUseCase's constructor.
     */
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitSubmitQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Constructs a new UserCollocationUseCase on every call, with one freshly requested value from
     * each provider.
     */
    @Override
    public UserCollocationUseCase get() {
        return new UserCollocationUseCase(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static form of the constructor; no provider is called yet.
     */
    public static OutfitSubmitQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new OutfitSubmitQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
    }

    /**
     * Builds the use case from dependencies already resolved, without providers.
     */
    public static UserCollocationUseCase newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        return new UserCollocationUseCase(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
