/*
 * Puts an AccountUseCase2 into a SpuDetailBoxPopupWindow. injectMembers takes a fresh value from
 * the provider on each call, and the static setter writes it into the package-visible
 * getCurrentAccount field.
 */
package com.zennevel.fittingroom.ui.spudetail;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpuDetailBoxPopupWindow_MembersInjector implements MembersInjector<SpuDetailBoxPopupWindow> {
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public SpuDetailBoxPopupWindow_MembersInjector(Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<SpuDetailBoxPopupWindow> create(Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new SpuDetailBoxPopupWindow_MembersInjector(getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(SpuDetailBoxPopupWindow instance) {
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectGetCurrentAccount(
      SpuDetailBoxPopupWindow instance, AccountUseCase2 getCurrentAccount) {
    // Writes the field directly, so the field must stay non-private and in this package.
    instance.getCurrentAccount = getCurrentAccount;
  }
}
