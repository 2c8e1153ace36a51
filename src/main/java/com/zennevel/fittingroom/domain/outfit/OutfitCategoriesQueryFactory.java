/*
 * Builds OutfitCategoriesQuery objects for Dagger. The factory keeps four providers, and each
 * get() call pulls one value from every provider and passes them to the query's package-private
 * constructor in parameter order. create wraps ready providers in a new factory, while newInstance
 * skips providers and takes the four dependencies directly.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitCategoriesQueryFactory implements Factory<OutfitCategoriesQuery> {
    /**
     * There is one provider per constructor parameter, and each is asked for a value on every
     * get() call rather than once when the factory is built.
     */
    private final Provider<OutfitApi> repositoryProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitCategoriesQueryFactory(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Returns a new query object on each call, so two callers never receive the same instance.
     * Whether they share the underlying dependencies depends on what the providers hand back.
     */
    @Override
    public OutfitCategoriesQuery get() {
        return new OutfitCategoriesQuery(repositoryProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static counterpart of the constructor; it stores the same four providers without calling
     * them.
     */
    public static OutfitCategoriesQueryFactory create(Provider<OutfitApi> repositoryProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new OutfitCategoriesQueryFactory(repositoryProvider, interactorExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
    }

    /**
     * Lets callers build the query from dependencies already in hand, without wrapping them in
     * providers. It can reach the package-private constructor because it sits in the same package.
     */
    public static OutfitCategoriesQuery newInstance(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        return new OutfitCategoriesQuery(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
