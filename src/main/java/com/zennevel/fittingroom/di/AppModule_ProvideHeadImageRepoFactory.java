/*
 * Exposes HeadImageRepo to the graph by fetching a HeadImageRepoImpl from its provider and passing
 * it to AppModule.provideHeadImageRepo on each get(). The module's result is checked for null
 * before it is handed back.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.HeadImageRepoImpl;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideHeadImageRepo on every get(), with the values of its providers.
 */
public final class AppModule_ProvideHeadImageRepoFactory implements Factory<HeadImageRepo> {
  private final AppModule module;

  /**
   * Queried once per get() and not stored, so whether instances are shared is up to the provider
   * passed in.
   */
  private final Provider<HeadImageRepoImpl> headImageRepoProvider;

  public AppModule_ProvideHeadImageRepoFactory(AppModule module, Provider<HeadImageRepoImpl> headImageRepoProvider) {
    this.module = module;
    this.headImageRepoProvider = headImageRepoProvider;
  }

  @Override
  public HeadImageRepo get() {
    // The implementation is obtained before the module call; a null result from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHeadImageRepo(headImageRepoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeadImageRepo> create(AppModule module, Provider<HeadImageRepoImpl> headImageRepoProvider) {
    return new AppModule_ProvideHeadImageRepoFactory(module, headImageRepoProvider);
  }
}
