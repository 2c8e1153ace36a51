/*
 * Turns a MemCacheStore from its provider into a CacheStore through AppModule.provideMemDataStore.
 * It yields the same CacheStore type as the disk and bitmap-memory factories in this package, and
 * each get() fetches, converts and null-checks anew.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.MemCacheStore;
import com.zennevel.fittingroom.data.internal.CacheStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideMemDataStore on every get(), with the values of its providers.
 */
public final class AppModule_ProvideMemDataStoreFactory implements Factory<CacheStore> {
  private final AppModule module;

  /**
   * Read on every get() and not kept, so any sharing of the MemCacheStore comes from this
   * provider.
   */
  private final Provider<MemCacheStore> memDataStoreProvider;

  public AppModule_ProvideMemDataStoreFactory(AppModule module, Provider<MemCacheStore> memDataStoreProvider) {
    this.module = module;
    this.memDataStoreProvider = memDataStoreProvider;
  }

  @Override
  public CacheStore get() {
    // The store is fetched before the module call; a null result raises NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideMemDataStore(memDataStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheStore> create(AppModule module, Provider<MemCacheStore> memDataStoreProvider) {
    return new AppModule_ProvideMemDataStoreFactory(module, memDataStoreProvider);
  }
}
