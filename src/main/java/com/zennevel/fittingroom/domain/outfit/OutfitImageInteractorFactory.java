/*
 * Dagger-style factory that builds OutfitImageInteractor. It holds one provider for each
 * constructor dependency, and get asks every provider for a value and passes the four to the
 * constructor. It sits in the same package, so it can reach the package-private constructor. The
 * static helpers create a factory or an interactor without the injection graph.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitImageInteractorFactory implements Factory<OutfitImageInteractor> {
    /**
     * Supplies the OutfitApi that becomes the interactor's repository.
     */
    private final Provider<OutfitApi> sceneApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public OutfitImageInteractorFactory(Provider<OutfitApi> sceneApiProvider,
                                        Provider<BackgroundExecutor> backgroundExecutorProvider,
                                        Provider<ThreadScheduler> postExecutionThreadProvider,
                                        Provider<ViewHelper> viewHelperProvider) {
        this.sceneApiProvider = sceneApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Builds a new interactor on every call. Whether the dependencies are shared depends on the
     * scope of each provider.
     */
    @Override
    public OutfitImageInteractor get() {
        return new OutfitImageInteractor(
                sceneApiProvider.get(), backgroundExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }

    /**
     * Equivalent to the constructor. It lets generated component code obtain the factory through a
     * static call.
     */
    public static OutfitImageInteractorFactory create(Provider<OutfitApi> sceneApiProvider,
                                                      Provider<BackgroundExecutor> backgroundExecutorProvider,
                                                      Provider<ThreadScheduler> postExecutionThreadProvider,
                                                      Provider<ViewHelper> viewHelperProvider) {
        return new OutfitImageInteractorFactory(sceneApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Proxies to {@link OutfitImageInteractor#OutfitImageInteractor( OutfitApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}
     */
    public static OutfitImageInteractor newOutfitImageInteractor(OutfitApi sceneApi,
                                                                 BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        // Bypasses the providers entirely and uses the dependencies exactly as passed.
        return new OutfitImageInteractor(sceneApi, backgroundExecutor, uiThread, viewHelper);
    }
}
