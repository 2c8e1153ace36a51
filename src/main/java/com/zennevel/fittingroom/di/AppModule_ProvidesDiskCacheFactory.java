/*
 * Supplies a DiskCache to the injection graph by calling AppModule.providesDiskCache on every get
 * and rejecting a null result; create builds the factory, while the static proxy calls the module
 * method directly with no null check.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.util.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDiskCacheFactory implements Factory<DiskCache> {
  private final AppModule module;

  public AppModule_ProvidesDiskCacheFactory(AppModule module) {
    // assert only runs when JVM assertions are enabled; otherwise a null module is stored and get
    // fails with NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public DiskCache get() {
    // Each get calls the module again.
    return Preconditions.checkNotNull(
        module.providesDiskCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiskCache> create(AppModule module) {
    return new AppModule_ProvidesDiskCacheFactory(module);
  }

  /** Proxies {@link AppModule#providesDiskCache()}. */
  public static DiskCache proxyProvidesDiskCache(AppModule instance) {
    return instance.providesDiskCache();
  }
}
