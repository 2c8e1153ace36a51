/*
 * Produces WebConfig from a ConfigStore: each get() reads the store from its provider, passes it
 * to AppModule.provideWebConfig and rejects a null result.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.config.WebConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideWebConfig on every get(), with the values of its providers.
 */
public final class AppModule_ProvideWebConfigFactory implements Factory<WebConfig> {
  private final AppModule module;

  /**
   * Queried once per get(); sharing of the ConfigStore across calls depends on this provider.
   */
  private final Provider<ConfigStore> configStoreProvider;

  public AppModule_ProvideWebConfigFactory(AppModule module, Provider<ConfigStore> configStoreProvider) {
    this.module = module;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public WebConfig get() {
    // The store is fetched first as the argument; a null WebConfig raises NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideWebConfig(configStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebConfig> create(AppModule module, Provider<ConfigStore> configStoreProvider) {
    return new AppModule_ProvideWebConfigFactory(module, configStoreProvider);
  }
}
