/*
 * Dagger factory that builds a CollocationListLoader from an ApiService provider.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationListLoaderFactory
        implements Factory<CollocationListLoader> {
    private final Provider<ApiService> repositoryProvider;

    public CollocationListLoaderFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each get constructs a new loader, and with it a new HandlerThread, so scoped reuse relies on
     * the caller keeping the instance.
     */
    @Override
    public CollocationListLoader get() {
        return new CollocationListLoader(repositoryProvider.get());
    }

    public static CollocationListLoaderFactory create(Provider<ApiService> repositoryProvider) {
        return new CollocationListLoaderFactory(repositoryProvider);
    }
}
