/*
 * Supplies DataCache from AppModule.provideCoreRepository, which returns whatever
 * setCoreRepository last stored.
 */
package com.zennevel.baselibrary.di;

import com.zennevel.baselibrary.analytics.DataCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreRepositoryFactory implements Factory<DataCache> {
  private final AppModule module;

  public CoreRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataCache get() {
    return newInstance();
  }

  public DataCache newInstance() {
    // If setCoreRepository was never called, the field is still null and checkNotNull throws here
    // with the message below.
    return Preconditions.checkNotNull(module.provideCoreRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreRepositoryFactory create(AppModule module) {
    return new CoreRepositoryFactory(module);
  }

  /**
   * Static form that takes the module directly and has the same null rule.
   */
  public static DataCache provideCoreRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCoreRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
