/*
 * Supplies an Account by passing the AccountUseCase2 from its provider to
 * UserModule.provideAccount, which calls executeSync on that use case. get() and newInstance()
 * build a value on each call, and the static provideAccount does the same for callers that already
 * hold the arguments.
 */
package com.zennevel.baselibrary.di;

import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFactory implements Factory<Account> {
  private final UserModule module;

  private final Provider<AccountUseCase2> provider;

  public AccountFactory(UserModule module, Provider<AccountUseCase2> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Account get() {
    return newInstance();
  }

  public Account newInstance() {
    // A null account from the module becomes a NullPointerException here instead of reaching
    // dependents.
    return Preconditions.checkNotNull(module.provideAccount(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountFactory create(UserModule module, Provider<AccountUseCase2> provider) {
    return new AccountFactory(module, provider);
  }

  public static Account provideAccount(UserModule instance, AccountUseCase2 accountUseCase2) {
    return Preconditions.checkNotNull(instance.provideAccount(accountUseCase2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
