/*
 * Produces the Account by getting a GetCurrentAccount from its provider and passing it to
 * UserModule.provideCurrentAccount, which runs executeSync. get throws if that yields null, while
 * the static proxy passes null straight through.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.model.account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideCurrentAccountFactory implements Factory<Account> {
  private final UserModule module;

  /**
   * A new or shared interactor per get, depending on how this provider is bound.
   */
  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  public UserModule_ProvideCurrentAccountFactory(
      UserModule module, Provider<GetCurrentAccount> getCurrentAccountProvider) {
    assert module != null;
    this.module = module;
    assert getCurrentAccountProvider != null;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  @Override
  public Account get() {
    // The factory does not cache anything itself, so each call runs the account lookup again.
    return Preconditions.checkNotNull(
        module.provideCurrentAccount(getCurrentAccountProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Account> create(
      UserModule module, Provider<GetCurrentAccount> getCurrentAccountProvider) {
    return new UserModule_ProvideCurrentAccountFactory(module, getCurrentAccountProvider);
  }

  /** Proxies {@link UserModule#provideCurrentAccount(GetCurrentAccount)}. */
  public static Account proxyProvideCurrentAccount(
      UserModule instance, GetCurrentAccount getCurrentAccount) {
    // Direct call for code that already has a GetCurrentAccount; it runs the same synchronous
    // lookup.
    return instance.provideCurrentAccount(getCurrentAccount);
  }
}
