/*
 * Dagger factory that resolves the Context provider and builds a new DiskCache on every get call;
 * create only wraps the constructor.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskCacheFactory implements Factory<DiskCache> {
  private final Provider<Context> contextProvider;

  public DiskCacheFactory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public DiskCache get() {  
    return new DiskCache(contextProvider.get());  
  }

  public static DiskCacheFactory create(Provider<Context> contextProvider) {  
    return new DiskCacheFactory(contextProvider);
  }
}
