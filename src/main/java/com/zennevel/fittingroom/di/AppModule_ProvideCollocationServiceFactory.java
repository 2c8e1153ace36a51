/*
 * Supplies the graph's CollocationService by passing a CollocationServiceImpl, fetched from its
 * provider, into AppModule.provideCollocationService. Each get() fetches the implementation first,
 * lets the module return it as the interface type, then checks the result for null.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.CollocationServiceImpl;
import com.zennevel.fittingroom.domain.service.CollocationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideCollocationService on every get(), with the values of its providers.
 */
public final class AppModule_ProvideCollocationServiceFactory implements Factory<CollocationService> {
  private final AppModule module;

  /**
   * Queried on every get(); whether it hands back a shared or a fresh instance is decided by the
   * provider passed in, not by this class.
   */
  private final Provider<CollocationServiceImpl> collocationServiceProvider;

  public AppModule_ProvideCollocationServiceFactory(AppModule module, Provider<CollocationServiceImpl> collocationServiceProvider) {
    this.module = module;
    this.collocationServiceProvider = collocationServiceProvider;
  }

  @Override
  public CollocationService get() {
    // A null from the module ends in a NullPointerException carrying this message rather than a
    // null reaching the caller.
    return Preconditions.checkNotNull(
        module.provideCollocationService(collocationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollocationService> create(AppModule module, Provider<CollocationServiceImpl> collocationServiceProvider) {
    return new AppModule_ProvideCollocationServiceFactory(module, collocationServiceProvider);
  }
}
