/*
 * Sets SimpleBoxView's getCurrentAccount field from a Provider. create builds the injector, and
 * injectMembers applies it to each instance it is given.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleBoxView_MembersInjector implements MembersInjector<SimpleBoxView> {
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public SimpleBoxView_MembersInjector(Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<SimpleBoxView> create(
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new SimpleBoxView_MembersInjector(getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(SimpleBoxView instance) {
    // A value is fetched from the provider on every injection, so whether instances share one
    // value depends on the provider's scope.
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectGetCurrentAccount(SimpleBoxView instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
