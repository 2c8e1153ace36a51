/*
 * Dagger member injector for HomeActivity. It holds one provider for each of the two injected
 * fields, and injectMembers takes a value from each provider and writes it straight into the
 * activity's package-visible fields. HomeActivity's onCreate triggers this through its components
 * before super.onCreate. The static inject methods set a single field, so other generated code can
 * reuse them.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<BodyMakeUpSaver> initMedelProvider;

  public HomeActivity_MembersInjector(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<BodyMakeUpSaver> initMedelProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.initMedelProvider = initMedelProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<BodyMakeUpSaver> initMedelProvider) {
    return new HomeActivity_MembersInjector(getCurrentAccountProvider, initMedelProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each get() is evaluated on every injection; whether it returns a new or a shared instance
    // depends on the binding's scope.
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectInitMedel(instance, initMedelProvider.get());
  }

  public static void injectGetCurrentAccount(
      HomeActivity instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectInitMedel(
      HomeActivity instance, BodyMakeUpSaver initMedel) {
    instance.initMedel = initMedel;
  }
}
