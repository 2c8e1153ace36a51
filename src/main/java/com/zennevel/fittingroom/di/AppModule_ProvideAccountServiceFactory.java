/*
 * Dagger factory for the AccountService binding. get resolves AccountServiceImpl from its
 * provider, passes it through AppModule.provideAccountService, and rejects a null result. create
 * wraps the module and provider, and the static proxy calls the module method directly with a
 * supplied implementation.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.AccountServiceImpl;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final AppModule module;

  private final Provider<AccountServiceImpl> serviceProvider;

  public AppModule_ProvideAccountServiceFactory(
      AppModule module, Provider<AccountServiceImpl> serviceProvider) {
    // These checks only run with Java assertions enabled, so nulls are not otherwise rejected
    // here.
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountService get() {
    // checkNotNull throws NullPointerException with this message if the module returns null. A
    // normal result passes through unchanged.
    return Preconditions.checkNotNull(
        module.provideAccountService(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountService> create(
      AppModule module, Provider<AccountServiceImpl> serviceProvider) {
    // Nothing is resolved at creation; serviceProvider is first called on the first get.
    return new AppModule_ProvideAccountServiceFactory(module, serviceProvider);
  }

  /** Proxies {@link AppModule#provideAccountService(AccountServiceImpl)}. */
  public static AccountService proxyProvideAccountService(
      AppModule instance, AccountServiceImpl accountService) {
    // Unlike get, this path skips the null check.
    return instance.provideAccountService(accountService);
  }
}
