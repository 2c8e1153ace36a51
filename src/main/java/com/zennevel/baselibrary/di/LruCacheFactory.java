/*
 * Supplies the bitmap LruCache from AppModule.provideBitmapLruCache. Each newInstance call creates
 * a new, empty cache with its own 20,971,520-byte budget, so sharing one cache depends on the
 * caller keeping a single instance.
 */
package com.zennevel.baselibrary.di;

import android.graphics.Bitmap;
import android.util.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LruCacheFactory implements Factory<LruCache<String, Bitmap>> {
  private final AppModule module;

  public LruCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LruCache<String, Bitmap> get() {
    return newInstance();
  }

  public LruCache<String, Bitmap> newInstance() {
    return Preconditions.checkNotNull(module.provideBitmapLruCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LruCacheFactory create(AppModule module) {
    return new LruCacheFactory(module);
  }

  /**
   * Static form for callers that already hold the module.
   */
  public static LruCache<String, Bitmap> provideBitmapLruCache(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBitmapLruCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
