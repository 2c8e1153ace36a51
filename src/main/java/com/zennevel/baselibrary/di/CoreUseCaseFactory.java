/*
 * Supplies the UserApi binding by passing the AccountRepositoryImpl from its provider to
 * AppModule.provideOrderRepository, which returns it unchanged.
 */
package com.zennevel.baselibrary.di;

import com.zennevel.fittingroom.data.AccountRepositoryImpl;
import com.zennevel.fittingroom.domain.executor.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreUseCaseFactory implements Factory<UserApi> {
  private final AppModule module;

  private final Provider<AccountRepositoryImpl> provider;

  public CoreUseCaseFactory(AppModule module, Provider<AccountRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserApi get() {
    return newInstance();
  }

  public UserApi newInstance() {
    // The provider is read again on each call, and checkNotNull ensures dependents never receive
    // null.
    return Preconditions.checkNotNull(module.provideOrderRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreUseCaseFactory create(AppModule module,
      Provider<AccountRepositoryImpl> provider) {
    return new CoreUseCaseFactory(module, provider);
  }

  /**
   * Static entry for callers that already hold the module and the AccountRepositoryImpl; it calls
   * the same module method as newInstance.
   */
  public static UserApi provideOrderUseCase(AppModule instance, AccountRepositoryImpl accountRepository) {
    return Preconditions.checkNotNull(instance.provideOrderRepository(accountRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
