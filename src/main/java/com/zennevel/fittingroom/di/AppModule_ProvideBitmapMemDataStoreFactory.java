/*
 * Adapts AppModule.provideBitmapMemDataStore to Dagger's Factory so the graph can ask for a
 * CacheStore; it takes no providers, so each get() depends only on the module held from
 * construction.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.internal.CacheStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideBitmapMemDataStore on every get().
 */
public final class AppModule_ProvideBitmapMemDataStoreFactory implements Factory<CacheStore> {
  private final AppModule module;

  public AppModule_ProvideBitmapMemDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CacheStore get() {
    // No value is kept here, so every call reaches the module again; a null return raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBitmapMemDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheStore> create(AppModule module) {
    return new AppModule_ProvideBitmapMemDataStoreFactory(module);
  }
}
