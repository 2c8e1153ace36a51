/*
 * Dagger-style factory for OutfitImageResetInteractor. It stores providers for the api, the
 * background executor, the result thread and the view helper, and get resolves all four for each
 * new interactor. It is in the interactor's package, which lets it call the package-private
 * constructor. The static methods build a factory or an interactor from explicit arguments.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the four providers set in the constructor.
 */
public final class OutfitImageResetInteractorFactory implements Factory<OutfitImageResetInteractor> {
    private final Provider<OutfitApi> sceneApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitImageResetInteractorFactory(Provider<OutfitApi> sceneApiProvider,
                                             Provider<BackgroundExecutor> backgroundExecutorProvider,
                                             Provider<ThreadScheduler> postExecutionThreadProvider,
                                             Provider<ViewHelper> viewHelperProvider) {
        this.sceneApiProvider = sceneApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Each call produces a distinct interactor whose imageId starts at 0.
     */
    @Override
    public OutfitImageResetInteractor get() {
        return new OutfitImageResetInteractor(
                sceneApiProvider.get(), backgroundExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static equivalent of the constructor, used where a factory is needed without direct
     * instantiation.
     */
    public static OutfitImageResetInteractorFactory create(Provider<OutfitApi> sceneApiProvider,
                                                           Provider<BackgroundExecutor> backgroundExecutorProvider,
                                                           Provider<ThreadScheduler> postExecutionThreadProvider,
                                                           Provider<ViewHelper> viewHelperProvider) {
        return new OutfitImageResetInteractorFactory(sceneApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Proxies to {@link OutfitImageResetInteractor#OutfitImageResetInteractor( OutfitApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}
     */
    public static OutfitImageResetInteractor newOutfitImageQueryInteractor(OutfitApi sceneApi,
                                                                           BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        // Despite its name, this returns an OutfitImageResetInteractor built from the given
        // dependencies.
        return new OutfitImageResetInteractor(sceneApi, backgroundExecutor, uiThread, viewHelper);
    }
}
