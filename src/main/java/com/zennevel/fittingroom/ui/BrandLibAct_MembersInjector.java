/*
 * Dagger MembersInjector for BrandLibAct that sets its single injected field, the current-account
 * use case. injectMembers takes a fresh value from the provider on each call and writes it
 * straight into the activity's package-visible field.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandLibAct_MembersInjector implements MembersInjector<BrandLibAct> {
  private final Provider<AccountUseCase2> mGetCurrentAccountProvider;

  public BrandLibAct_MembersInjector(Provider<AccountUseCase2> mGetCurrentAccountProvider) {
    this.mGetCurrentAccountProvider = mGetCurrentAccountProvider;
  }

  public static MembersInjector<BrandLibAct> create(
      Provider<AccountUseCase2> mGetCurrentAccountProvider) {
    return new BrandLibAct_MembersInjector(mGetCurrentAccountProvider);
  }

  @Override
  public void injectMembers(BrandLibAct instance) {
    injectMGetCurrentAccount(instance, mGetCurrentAccountProvider.get());
  }

  public static void injectMGetCurrentAccount(BrandLibAct instance,
      AccountUseCase2 mGetCurrentAccount) {
    instance.mGetCurrentAccount = mGetCurrentAccount;
  }
}
