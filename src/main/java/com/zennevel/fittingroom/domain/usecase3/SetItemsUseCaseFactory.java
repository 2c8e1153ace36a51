/*
 * Dagger factory for SetItemsUseCase, built from four providers that are stored in final fields
 * and read only when an instance is requested. get delegates to newInstance, which takes one value
 * from each provider and constructs a new use case on each call. Each new instance starts with
 * itemId 0, targetId 0, null itemIds and force false. Unless one of its selectors is called first,
 * building it sends the single-item request for id 0.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetItemsUseCaseFactory implements Factory<SetItemsUseCase> {
    private final Provider<CollocationApi> dataSourceProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postThreadProvider;
    private final Provider<ViewHelper> helperProvider;

    public SetItemsUseCase get() {
        return newInstance();
    }

    public SetItemsUseCaseFactory(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postThreadProvider = postThreadProvider;
        this.helperProvider = helperProvider;
    }

    public SetItemsUseCase newInstance() {
        // Provider order matches the use case constructor: data source, executor, scheduler,
        // helper.
        return new SetItemsUseCase(dataSourceProvider.get(), interactorExecutorProvider.get(), postThreadProvider.get(), helperProvider.get());
    }

    public static SetItemsUseCaseFactory create(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        // Static shortcut to the constructor. It does not create a use case itself.
        return new SetItemsUseCaseFactory(dataSourceProvider, interactorExecutorProvider, postThreadProvider, helperProvider);
    }
}
