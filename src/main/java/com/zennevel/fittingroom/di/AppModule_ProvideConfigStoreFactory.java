/*
 * Feeds AppModule.provideConfigStore into Dagger as a Factory of ConfigStore, the type the
 * WebConfig factory in this package takes as its input.
 */
package com.zennevel.fittingroom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideConfigStore on every get().
 */
public final class AppModule_ProvideConfigStoreFactory implements Factory<ConfigStore> {
  private final AppModule module;

  public AppModule_ProvideConfigStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConfigStore get() {
    // Nothing is cached, so each call reaches the module again; a null store raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideConfigStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigStore> create(AppModule module) {
    return new AppModule_ProvideConfigStoreFactory(module);
  }
}
