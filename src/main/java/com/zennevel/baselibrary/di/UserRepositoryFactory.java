/*
 * Supplies CollocationApi by passing the CollocationServiceImpl from its provider through
 * AppModule.provideUserRepository, which returns it as is.
 */
package com.zennevel.baselibrary.di;

import com.zennevel.fittingroom.data.CollocationServiceImpl;
import com.zennevel.fittingroom.domain.executor.CollocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<CollocationApi> {
  private final AppModule module;

  private final Provider<CollocationServiceImpl> provider;

  public UserRepositoryFactory(AppModule module, Provider<CollocationServiceImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CollocationApi get() {
    return newInstance();
  }

  public CollocationApi newInstance() {
    // The provider is queried on each call; checkNotNull turns a null into a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(module.provideUserRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserRepositoryFactory create(AppModule module,
      Provider<CollocationServiceImpl> provider) {
    return new UserRepositoryFactory(module, provider);
  }

  /**
   * Static form that takes the module and service directly, with the same null check.
   */
  public static CollocationApi provideUserRepository(AppModule instance, CollocationServiceImpl userRemoteService) {
    return Preconditions.checkNotNull(instance.provideUserRepository(userRemoteService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
