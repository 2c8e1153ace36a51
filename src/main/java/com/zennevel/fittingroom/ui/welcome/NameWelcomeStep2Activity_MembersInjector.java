/*
 * Fills the two injected fields of a NameWelcomeStep2Activity from the pair of providers given at
 * construction. injectMembers asks each provider for a value on every call and passes it to a
 * static setter, so the same setters can also be used with ready-made values.
 */
package com.zennevel.fittingroom.ui.welcome;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameWelcomeStep2Activity_MembersInjector implements MembersInjector<NameWelcomeStep2Activity> {
  private final Provider<BodyMakeUpSaver> initMedelProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public NameWelcomeStep2Activity_MembersInjector(Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.initMedelProvider = initMedelProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<NameWelcomeStep2Activity> create(
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new NameWelcomeStep2Activity_MembersInjector(initMedelProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(NameWelcomeStep2Activity instance) {
    // initMedel is set before getCurrentAccount. Whether repeated injections share an instance
    // depends only on what each provider's get() returns.
    injectInitMedel(instance, initMedelProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectInitMedel(NameWelcomeStep2Activity instance, BodyMakeUpSaver initMedel) {
    // The field is assigned directly, so initMedel must not be private; this class sits in the
    // same package.
    instance.initMedel = initMedel;
  }

  public static void injectGetCurrentAccount(NameWelcomeStep2Activity instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
