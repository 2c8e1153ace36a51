/*
 * Supplies EnvironmentConfig by calling AppModule.provideAppConfig, which needs no dependencies.
 * Each get() asks the module again, and the module builds a new anonymous config object each time;
 * checkNotNull rejects a null result.
 */
package com.zennevel.baselibrary.di;

import com.zennevel.fittingroom.data.server.EnvironmentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigFactory implements Factory<EnvironmentConfig> {
  private final AppModule module;

  public AppConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentConfig get() {
    return newInstance();
  }

  public EnvironmentConfig newInstance() {
    return Preconditions.checkNotNull(module.provideAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppConfigFactory create(AppModule module) {
    return new AppConfigFactory(module);
  }

  /**
   * Static form for callers that already hold the module instance.
   */
  public static EnvironmentConfig provideAppConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
