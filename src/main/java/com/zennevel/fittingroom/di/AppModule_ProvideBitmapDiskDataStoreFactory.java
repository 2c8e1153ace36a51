/*
 * Dagger factory for the CacheStore named "BitmapDiskCacheStore". get first resolves a Context
 * from its provider, then calls AppModule.provideBitmapDiskDataStore, which roots the store in
 * that context's cache directory under "bitmapcache". A null result is rejected. create wraps the
 * module and provider, and the static proxy accepts a Context directly.
 */
package com.zennevel.fittingroom.di;

import android.content.Context;

import com.zennevel.fittingroom.data.internal.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBitmapDiskDataStoreFactory implements Factory<CacheStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBitmapDiskDataStoreFactory(
      AppModule module, Provider<Context> contextProvider) {
    // These checks run only with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheStore get() {
    // Each call resolves the Context again and builds a new DiskCacheStore over the same
    // directory.
    return Preconditions.checkNotNull(
        module.provideBitmapDiskDataStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheStore> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideBitmapDiskDataStoreFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideBitmapDiskDataStore(Context)}. */
  public static CacheStore proxyProvideBitmapDiskDataStore(AppModule instance, Context context) {
    // The caller chooses the Context here, so the directory follows that context's getCacheDir. No
    // null check is applied.
    return instance.provideBitmapDiskDataStore(context);
  }
}
