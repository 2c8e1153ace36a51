/*
 * Builds an OutfitService by taking an OutfitServiceImpl from its provider and passing it to
 * AppModule.providesOutfitService, so the module decides what is exposed under the OutfitService
 * type. On each get the provider is asked first, then the module method, then the result is
 * checked for null.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.OutfitServiceImpl;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesOutfitServiceFactory implements Factory<OutfitService> {
  private final AppModule module;

  /**
   * Source of the concrete implementation; whether repeated get calls return one shared instance
   * depends on this provider, not on this factory.
   */
  private final Provider<OutfitServiceImpl> serviceProvider;

  public AppModule_ProvidesOutfitServiceFactory(
      AppModule module, Provider<OutfitServiceImpl> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OutfitService get() {
    // serviceProvider.get() runs before the module method on every call, so building the
    // implementation happens before it is wrapped or returned as the interface.
    return Preconditions.checkNotNull(
        module.providesOutfitService(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OutfitService> create(
      AppModule module, Provider<OutfitServiceImpl> serviceProvider) {
    return new AppModule_ProvidesOutfitServiceFactory(module, serviceProvider);
  }

  /** Proxies {@link AppModule#providesOutfitService(OutfitServiceImpl)}. */
  public static OutfitService proxyProvidesOutfitService(
      AppModule instance, OutfitServiceImpl service) {
    // Lets a caller that already holds an OutfitServiceImpl skip the provider and the null check.
    return instance.providesOutfitService(service);
  }
}
