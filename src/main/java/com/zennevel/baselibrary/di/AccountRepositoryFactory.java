/*
 * Supplies the OutfitApi binding by taking an OutfitServiceImpl from its provider and passing it
 * through AppModule.provideAccountRepository, which returns it unchanged.
 */
package com.zennevel.baselibrary.di;

import com.zennevel.fittingroom.data.OutfitServiceImpl;
import com.zennevel.fittingroom.domain.executor.OutfitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<OutfitApi> {
  private final AppModule module;

  private final Provider<OutfitServiceImpl> outfitServiceProvider;

  public AccountRepositoryFactory(AppModule module, Provider<OutfitServiceImpl> outfitServiceProvider) {
    this.module = module;
    this.outfitServiceProvider = outfitServiceProvider;
  }

  @Override
  public OutfitApi get() {
    return newInstance();
  }

  public OutfitApi newInstance() {
    // The provider is read on each call, so whether the same OutfitServiceImpl comes back depends
    // on how that provider is scoped; checkNotNull throws if the module returns null.
    return Preconditions.checkNotNull(module.provideAccountRepository(outfitServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountRepositoryFactory create(AppModule module,
      Provider<OutfitServiceImpl> outfitServiceProvider) {
    return new AccountRepositoryFactory(module, outfitServiceProvider);
  }

  /**
   * Static form for callers that hold the module and the service already; it applies the same null
   * check.
   */
  public static OutfitApi provideAccountRepository(AppModule instance, OutfitServiceImpl outfitService) {
    return Preconditions.checkNotNull(instance.provideAccountRepository(outfitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
