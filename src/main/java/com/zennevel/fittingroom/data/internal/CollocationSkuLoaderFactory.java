/*
 * Dagger factory that builds a CollocationSkuLoader from an ApiService provider.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationSkuLoaderFactory
        implements Factory<CollocationSkuLoader> {
    private final Provider<ApiService> repositoryProvider;

    public CollocationSkuLoaderFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Constructs a new loader per call, starting a new HandlerThread each time, with the
     * ApiService taken from the provider at that moment.
     */
    @Override
    public CollocationSkuLoader get() {
        return new CollocationSkuLoader(repositoryProvider.get());
    }

    public static CollocationSkuLoaderFactory create(Provider<ApiService> repositoryProvider) {
        return new CollocationSkuLoaderFactory(repositoryProvider);
    }
}
