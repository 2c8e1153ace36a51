/*
 * Supplies a CacheStore by calling AppModule.provideBitmapDiskCacheStore with the Context from its
 * provider, so each newInstance creates a new DiskCache over the bitmapcache folder in that
 * context's cache directory.
 */
package com.zennevel.baselibrary.di;

import android.content.Context;

import com.zennevel.fittingroom.data.internal.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskCacheStoreFactory implements Factory<CacheStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public DiskCacheStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheStore get() {
    return newInstance();
  }

  public CacheStore newInstance() {
    // The context is fetched first; a null store from the module makes checkNotNull throw.
    return Preconditions.checkNotNull(module.provideBitmapDiskCacheStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiskCacheStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new DiskCacheStoreFactory(module, contextProvider);
  }

  /**
   * Static form that takes the module and context directly.
   */
  public static CacheStore provideBitmapDiskCacheStore(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBitmapDiskCacheStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
