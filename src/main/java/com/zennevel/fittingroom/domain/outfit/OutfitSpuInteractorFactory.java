/*
 * Dagger-style factory for OutfitSpuInteractor. It holds a provider for each of the four
 * constructor dependencies, and get resolves them to construct a new interactor. Being in the same
 * package lets it reach the package-private constructor. The static create and newInstance offer
 * the factory or the interactor without going through injection.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only holds the four providers given at construction.
 */
public final class OutfitSpuInteractorFactory implements Factory<OutfitSpuInteractor> {
    private final Provider<OutfitApi> outfitApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitSpuInteractorFactory(Provider<OutfitApi> outfitApiProvider,
                                      Provider<BackgroundExecutor> backgroundExecutorProvider,
                                      Provider<ThreadScheduler> postExecutionThreadProvider,
                                      Provider<ViewHelper> viewHelperProvider) {
        this.outfitApiProvider = outfitApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Every call builds a separate interactor with its own empty skuFields list.
     */
    @Override
    public OutfitSpuInteractor get() {
        return new OutfitSpuInteractor(
                outfitApiProvider.get(), backgroundExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static equivalent of the constructor, for component code that obtains factories.
     */
    public static OutfitSpuInteractorFactory create(Provider<OutfitApi> outfitApiProvider,
                                                    Provider<BackgroundExecutor> backgroundExecutorProvider,
                                                    Provider<ThreadScheduler> postExecutionThreadProvider,
                                                    Provider<ViewHelper> viewHelperProvider) {
        return new OutfitSpuInteractorFactory(outfitApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Proxies to {@link OutfitSpuInteractor#OutfitSpuInteractor( OutfitApi, BackgroundExecutor, ThreadScheduler,  ViewHelper)}
     */
    public static OutfitSpuInteractor newInstance(OutfitApi outfitApi,
                                                             BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        // Uses the supplied dependencies directly rather than resolving providers.
        return new OutfitSpuInteractor(outfitApi, backgroundExecutor, uiThread,viewHelper);
    }
}
