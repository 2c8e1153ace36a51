/*
 * Dagger-style factory for OutfitImageQueryInteractor. It keeps one provider for each of the four
 * constructor dependencies and resolves them on every get. The factory shares the interactor's
 * package, so it can call the package-private constructor. The static create and newInstance
 * helpers build the factory or the interactor directly from supplied values.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final and stateless apart from the four providers fixed at construction.
 */
public final class OutfitImageQueryInteractorFactory implements Factory<OutfitImageQueryInteractor> {
    private final Provider<OutfitApi> sceneApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitImageQueryInteractorFactory(Provider<OutfitApi> sceneApiProvider,
                                             Provider<BackgroundExecutor> backgroundExecutorProvider,
                                             Provider<ThreadScheduler> postExecutionThreadProvider,
                                             Provider<ViewHelper> viewHelperProvider) {
        this.sceneApiProvider = sceneApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Each call returns a separate interactor, so filter settings made on one never leak into
     * another obtained here.
     */
    @Override
    public OutfitImageQueryInteractor get() {
        return new OutfitImageQueryInteractor(
                sceneApiProvider.get(), backgroundExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Same as calling the constructor. It is exposed statically for component code that wires
     * factories.
     */
    public static OutfitImageQueryInteractorFactory create(Provider<OutfitApi> sceneApiProvider,
                                                           Provider<BackgroundExecutor> backgroundExecutorProvider,
                                                           Provider<ThreadScheduler> postExecutionThreadProvider,
                                                           Provider<ViewHelper> viewHelperProvider) {
        return new OutfitImageQueryInteractorFactory(sceneApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Proxies to {@link OutfitImageQueryInteractor#OutfitImageQueryInteractor( OutfitApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}
     */
    public static OutfitImageQueryInteractor newInstance(OutfitApi sceneApi,
                                                                           BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        // Takes concrete dependencies rather than providers, so nothing is resolved lazily here.
        return new OutfitImageQueryInteractor(sceneApi, backgroundExecutor, uiThread, viewHelper);
    }
}
