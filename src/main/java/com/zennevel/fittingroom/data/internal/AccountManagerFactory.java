/*
 * Dagger factory that builds an AccountManager from three providers: the context, the disk cache
 * store and the memory cache store, in that constructor order.
 */
package com.zennevel.fittingroom.data.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagerFactory
        implements Factory<AccountManager> {
    private final Provider<Context> contextProvider;
    private final Provider<CacheStore> diskStoreProvider;
    private final Provider<CacheStore> memStoreProvider;

    public AccountManagerFactory(
            Provider<Context> contextProvider,
            Provider<CacheStore> diskStoreProvider,
            Provider<CacheStore> memStoreProvider) {
        this.contextProvider = contextProvider;
        this.diskStoreProvider = diskStoreProvider;
        this.memStoreProvider = memStoreProvider;
    }

    @Override
    public AccountManager get() {
        return new AccountManager(contextProvider.get(), diskStoreProvider.get(), memStoreProvider.get());
    }

    public static AccountManagerFactory create(
            Provider<Context> contextProvider,
            Provider<CacheStore> diskStoreProvider,
            Provider<CacheStore> memStoreProvider) {
        return new AccountManagerFactory(contextProvider, diskStoreProvider, memStoreProvider);
    }
}
