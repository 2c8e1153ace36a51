/*
 * Dagger factory that produces GetWishListUseCase instances from four stored providers. get
 * delegates to newInstance, which asks each provider for one value and constructs a new use case
 * every time, so no instance is cached here. The two static create overloads give two entry
 * points. One wraps the providers in a new factory. The other bypasses providers and builds the
 * use case directly from dependencies already in hand.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionUseCaseFactory implements Factory<GetWishListUseCase> {
    private final Provider<CollocationApi> dataSourceProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postThreadProvider;
    private final Provider<ViewHelper> helperProvider;

    public GetWishListUseCase get() {
        return newInstance();
    }

    public CollectionUseCaseFactory(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postThreadProvider = postThreadProvider;
        this.helperProvider = helperProvider;
    }

    public GetWishListUseCase newInstance() {
        // Provider order matches the use case constructor: data source, executor, scheduler,
        // helper.
        return new GetWishListUseCase(dataSourceProvider.get(), interactorExecutorProvider.get(), postThreadProvider.get(), helperProvider.get());
    }

    public static CollectionUseCaseFactory create(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        return new CollectionUseCaseFactory(dataSourceProvider, interactorExecutorProvider, postThreadProvider, helperProvider);
    }

    /**
     * Unlike newInstance, this overload uses the given objects as they are, with no provider
     * lookup.
     */
    public static GetWishListUseCase create(CollocationApi dataSource, BackgroundExecutor interactorExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
        return new GetWishListUseCase(dataSource, interactorExecutor, postThread, viewHelper);
    }
}
