/*
 * Dagger factory for GetWishListUseCase, storing four providers and building a new use case on
 * each get or create call. Sharing the package lets it reach the package-private constructor. Two
 * static newInstance overloads exist: one builds this factory from providers, the other returns a
 * use case built directly from concrete dependencies.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListUseCaseFactory implements Factory<GetWishListUseCase> {
    private final Provider<CollocationApi> collocationApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Stores providers only; none is called until create runs.
     */
    public GetWishListUseCaseFactory(Provider<CollocationApi> collocationApiProvider,
                                     Provider<BackgroundExecutor> backgroundExecutorProvider,
                                     Provider<ThreadScheduler> postExecutionThreadProvider,
                                     Provider<ViewHelper> viewHelperProvider) {

        this.collocationApiProvider = collocationApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public GetWishListUseCase get() {
        return create();
    }

    /**
     * Each call resolves all four providers and returns a separate instance, so a page set on one
     * wish-list use case is not seen by another.
     */
    public GetWishListUseCase create() {
        return new GetWishListUseCase(collocationApiProvider.get(),
                backgroundExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                viewHelperProvider.get());
    }

    public static GetWishListUseCaseFactory newInstance(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetWishListUseCaseFactory(
                collocationApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Skips providers: the caller hands in the dependencies, whose parameter names differ from the
     * other overload but map in the same constructor order.
     */
    public static GetWishListUseCase newInstance(CollocationApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        return new GetWishListUseCase(repository, threadExecutor, postExecutionThread, viewHelper);
    }
}
