/*
 * Dagger factory for the byte-sized bitmap LruCache. get calls AppModule.provideBitmapCacheStore
 * and rejects a null result. The static proxy calls the same module method without that check.
 */
package com.zennevel.fittingroom.di;

import android.graphics.Bitmap;
import android.util.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBitmapCacheStoreFactory
    implements Factory<LruCache<String, Bitmap>> {
  private final AppModule module;

  public AppModule_ProvideBitmapCacheStoreFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LruCache<String, Bitmap> get() {
    // Every call creates a new cache with its own 20971520-byte budget, so entries are shared only
    // if a single instance is kept outside this factory.
    return Preconditions.checkNotNull(
        module.provideBitmapCacheStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LruCache<String, Bitmap>> create(AppModule module) {
    // The factory keeps only the module. No cache exists until get is called.
    return new AppModule_ProvideBitmapCacheStoreFactory(module);
  }

  /** Proxies {@link AppModule#provideBitmapCacheStore()}. */
  public static LruCache<String, Bitmap> proxyProvideBitmapCacheStore(AppModule instance) {
    return instance.provideBitmapCacheStore();
  }
}
