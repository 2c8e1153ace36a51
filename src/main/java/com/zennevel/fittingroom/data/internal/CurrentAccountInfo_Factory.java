/*
 * Dagger factory that builds CurrentAccountInfo from three providers. Each get() call pulls fresh
 * values from them and constructs a new instance, so the factory itself keeps no single instance.
 */
package com.zennevel.fittingroom.data.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentAccountInfo_Factory implements Factory<CurrentAccountInfo> {
    private final Provider<Context> contextProvider;
    private final Provider<CacheStore> diskCacheStoreProvider;
    private final Provider<CacheStore> memCacheStoreProvider;

    public CurrentAccountInfo_Factory(Provider<Context> contextProvider, Provider<CacheStore> diskCacheStoreProvider, Provider<CacheStore> memCacheStoreProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider fails
        // later, in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert diskCacheStoreProvider != null;
        this.diskCacheStoreProvider = diskCacheStoreProvider;
        assert memCacheStoreProvider != null;
        this.memCacheStoreProvider = memCacheStoreProvider;
    }

    @Override
    public CurrentAccountInfo get() {
        return new CurrentAccountInfo(contextProvider.get(), diskCacheStoreProvider.get(), memCacheStoreProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static Factory<CurrentAccountInfo> create(Provider<Context> contextProvider, Provider<CacheStore> diskCacheStoreProvider, Provider<CacheStore> memCacheStoreProvider) {
        return new CurrentAccountInfo_Factory(contextProvider, diskCacheStoreProvider, memCacheStoreProvider);
    }
}
