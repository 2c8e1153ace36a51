/*
 * Dagger factory for DiskCacheStore: each get() takes a Context from the provider and builds a new
 * store through the Context constructor, so this factory never uses the File constructor.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskCacheStore_Factory implements Factory<DiskCacheStore> {
  private final Provider<Context> contextProvider;

  public DiskCacheStore_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiskCacheStore get() {
    return new DiskCacheStore(contextProvider.get());
  }

  public static Factory<DiskCacheStore> create(Provider<Context> contextProvider) {
    return new DiskCacheStore_Factory(contextProvider);
  }
}
