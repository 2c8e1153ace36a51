/*
 * Supplies a CacheStore from AppModule.provideBitmapMemCacheStore, so each newInstance builds a
 * new, empty ExpiringCache with capacity 1024 * 1024 * 20.
 */
package com.zennevel.baselibrary.di;

import com.zennevel.fittingroom.data.internal.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemCacheStoreFactory implements Factory<CacheStore> {
  private final AppModule module;

  public MemCacheStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CacheStore get() {
    return newInstance();
  }

  public CacheStore newInstance() {
    // The module method takes no arguments, so this factory needs no providers.
    return Preconditions.checkNotNull(module.provideBitmapMemCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemCacheStoreFactory create(AppModule module) {
    return new MemCacheStoreFactory(module);
  }

  public static CacheStore provideBitmapMemCacheStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBitmapMemCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
