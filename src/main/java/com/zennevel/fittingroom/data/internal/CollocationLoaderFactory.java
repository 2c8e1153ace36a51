/*
 * Dagger factory that builds a CollocationLoader from an ApiService provider.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationLoaderFactory
        implements Factory<CollocationLoader> {
    private final Provider<ApiService> repositoryProvider;

    public CollocationLoaderFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Every get creates a fresh loader with its own handler thread; the provider is read on each
     * call.
     */
    @Override
    public CollocationLoader get() {
        return new CollocationLoader(repositoryProvider.get());
    }

    public static CollocationLoaderFactory create(Provider<ApiService> repositoryProvider) {
        return new CollocationLoaderFactory(repositoryProvider);
    }
}
