/*
 * Builds AddCollectionUseCase instances for Dagger from four providers, one for each constructor
 * argument. The constructor only stores the providers, and nothing is fetched until get or
 * newInstance runs. Each call to get delegates to newInstance, which calls every provider's get
 * once and constructs a new use case, so the factory keeps no instance between calls. create is a
 * static shortcut to the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCollectionUseCaseFactory implements Factory<AddCollectionUseCase> {
    private final Provider<CollocationApi> dataSourceProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postThreadProvider;
    private final Provider<ViewHelper> helperProvider;

    public AddCollectionUseCase get() {
        return newInstance();
    }

    public AddCollectionUseCaseFactory(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postThreadProvider = postThreadProvider;
        this.helperProvider = helperProvider;
    }

    public AddCollectionUseCase newInstance() {
        // Providers are queried in constructor argument order: data source, executor, scheduler,
        // helper.
        return new AddCollectionUseCase(dataSourceProvider.get(), interactorExecutorProvider.get(), postThreadProvider.get(), helperProvider.get());
    }

    public static AddCollectionUseCaseFactory create(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        return new AddCollectionUseCaseFactory(dataSourceProvider, interactorExecutorProvider, postThreadProvider, helperProvider);
    }
}
