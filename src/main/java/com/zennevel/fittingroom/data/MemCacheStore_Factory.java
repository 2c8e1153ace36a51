/*
 * Supplies MemCacheStore through its no-argument constructor. Every get() builds a new store,
 * while create() always returns the same factory instance.
 */
package com.zennevel.fittingroom.data;

import dagger.internal.Factory;

public final class MemCacheStore_Factory implements Factory<MemCacheStore> {
  private static final MemCacheStore_Factory INSTANCE = new MemCacheStore_Factory();

  @Override
  public MemCacheStore get() {
    return new MemCacheStore();
  }

  public static Factory<MemCacheStore> create() {
    return INSTANCE;
  }
}
