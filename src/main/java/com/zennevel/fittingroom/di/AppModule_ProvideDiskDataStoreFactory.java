/*
 * Turns a DiskCacheStore from its provider into the graph's CacheStore through
 * AppModule.provideDiskDataStore. get() resolves the DiskCacheStore first, hands it to the module,
 * and rejects a null result.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.DiskCacheStore;
import com.zennevel.fittingroom.data.internal.CacheStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideDiskDataStore on every get(), with the values of its providers.
 */
public final class AppModule_ProvideDiskDataStoreFactory implements Factory<CacheStore> {
  private final AppModule module;

  /**
   * Read once per get(); this class does not keep what it returns.
   */
  private final Provider<DiskCacheStore> diskDataStoreProvider;

  public AppModule_ProvideDiskDataStoreFactory(AppModule module, Provider<DiskCacheStore> diskDataStoreProvider) {
    this.module = module;
    this.diskDataStoreProvider = diskDataStoreProvider;
  }

  @Override
  public CacheStore get() {
    // The provider runs before the module method because Java evaluates the argument first, so an
    // exception thrown there leaves get() before the module is called.
    return Preconditions.checkNotNull(
        module.provideDiskDataStore(diskDataStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point that stores both arguments as given, with no checks of its own.
   */
  public static Factory<CacheStore> create(AppModule module, Provider<DiskCacheStore> diskDataStoreProvider) {
    return new AppModule_ProvideDiskDataStoreFactory(module, diskDataStoreProvider);
  }
}
