/*
 * Dagger members injector for MedelWelcomeAct that keeps one provider per injected field.
 * injectMembers takes an instance from each provider and writes it straight into the activity's
 * package-private fields, initMedel first and then getCurrentAccount. The static inject methods
 * each set one field and can be called without building the injector.
 */
package com.zennevel.fittingroom.ui.welcome;

import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedelWelcomeAct_MembersInjector implements MembersInjector<MedelWelcomeAct> {
  private final Provider<BodyMakeUpSaver> initMedelProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public MedelWelcomeAct_MembersInjector(
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.initMedelProvider = initMedelProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<MedelWelcomeAct> create(
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new MedelWelcomeAct_MembersInjector(initMedelProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(MedelWelcomeAct instance) {
    // Each call asks the providers again; whether they hand back a new or shared object depends on
    // how they were bound.
    injectInitMedel(instance, initMedelProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectInitMedel(
      MedelWelcomeAct instance, BodyMakeUpSaver initMedel) {
    instance.initMedel = initMedel;
  }

  public static void injectGetCurrentAccount(
      MedelWelcomeAct instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
