/*
 * Builds BulkUpdateCollectUseCase instances for Dagger from four providers that are stored at
 * construction and queried on each get. get delegates to newInstance, which pulls one value from
 * every provider and constructs a new use case on each call. There are two static create
 * overloads: one wraps the providers in a new factory, and the other skips providers and builds a
 * use case directly from dependencies already in hand. The use case's constructor is
 * package-private. newInstance and the second create are public and live in the same package, so
 * they can call it.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkUpdateCollectUseCaseFactory implements Factory<BulkUpdateCollectUseCase> {
    private final Provider<CollocationApi> dataSourceProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postThreadProvider;
    private final Provider<ViewHelper> helperProvider;

    public BulkUpdateCollectUseCase get() {
        return newInstance();
    }

    public BulkUpdateCollectUseCaseFactory(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postThreadProvider = postThreadProvider;
        this.helperProvider = helperProvider;
    }

    public BulkUpdateCollectUseCase newInstance() {
        return new BulkUpdateCollectUseCase(dataSourceProvider.get(), interactorExecutorProvider.get(), postThreadProvider.get(), helperProvider.get());
    }

    public static BulkUpdateCollectUseCaseFactory create(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        return new BulkUpdateCollectUseCaseFactory(dataSourceProvider, interactorExecutorProvider, postThreadProvider, helperProvider);
    }

    /**
     * The returned use case has collectionType 0, state 0 and null ids until its setters are
     * called.
     */
    public static BulkUpdateCollectUseCase create(CollocationApi dataSource, BackgroundExecutor interactorExecutor, ThreadScheduler postThread, ViewHelper helper) {
        return new BulkUpdateCollectUseCase(dataSource, interactorExecutor, postThread, helper);
    }
}
