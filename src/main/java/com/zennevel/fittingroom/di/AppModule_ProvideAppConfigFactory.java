/*
 * Dagger factory for AppConfig. Each get calls AppModule.provideAppConfig, which builds a new
 * anonymous AppConfig, and fails on a null result.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final AppModule module;

  public AppModule_ProvideAppConfigFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppConfig get() {
    // A fresh AppConfig comes back on each call, so sharing one instance depends on scoping
    // outside this factory.
    return Preconditions.checkNotNull(
        module.provideAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfig> create(AppModule module) {
    return new AppModule_ProvideAppConfigFactory(module);
  }

  /** Proxies {@link AppModule#provideAppConfig()}. */
  public static AppConfig proxyProvideAppConfig(AppModule instance) {
    // Runs the module method without the null check.
    return instance.provideAppConfig();
  }
}
